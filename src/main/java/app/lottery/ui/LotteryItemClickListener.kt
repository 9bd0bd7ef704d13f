/*
 * Handles taps on a prize row's button. It sends an event for the first three rows, then unlocks
 * that prize in the fragment's prizes list and in the view-model config, redraws the row and opens
 * the reward dialog. The prizes list and the config entries are indexed by the same position as
 * the adapter rows.
 */
package app.lottery.ui

import android.view.View
import app.meter.gauge.Gauge
import app.biz.modules.lottery.R
import app.codec.strings.key.decode.KeyDecoder
import app.config.cache2.EventDispatcher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

/**
 * 列表点击监听事件
 */
class LotteryItemClickListener(private val fragment: LotteryFragment) :
    OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (view.id) {
            R.id.lottery_small_red_packet_btn -> {
                // Rows past index 2 send no event but are still unlocked below.
                when (position) {
                    0 -> {
                        EventDispatcher.instance.onEvent(KeyDecoder.decode(byteArrayOf(), 0x00B1))
                    }
                    1 -> {
                        EventDispatcher.instance.onEvent(KeyDecoder.decode(byteArrayOf(), 0x00C6))
                    }
                    2 -> {
                        EventDispatcher.instance.onEvent(KeyDecoder.decode(byteArrayOf(), 0x002F))
                    }
                }
                // The position must be inside prizes; an index past its end throws before any
                // unlock happens.
                fragment.prizes[position].locked = false
                // Redrawing only this row makes the adapter rebind it with the unlocked button
                // state.
                adapter.notifyItemChanged(position)
                // The dialog gets the prize's minScore and the gauge's current reading.
                fragment.showRewardDialog(
                    fragment.prizes[position].minScore,
                    Gauge.instance.readValue()
                )
                // If the config or its entries are null this step is skipped, but updateConfig
                // below still runs.
                fragment.lotteryViewModel.config.value?.entries?.let { it[position].locked = false }
                fragment.lotteryViewModel.updateConfig()

            }
        }
    }
}
