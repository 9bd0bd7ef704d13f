package com.mc.cpyr.module_lottery.mvvm.view.adapter

import cn.thwandroidcic.wvcctssonar.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.module_lottery.mvvm.model.LotteryInfo

/** The lucky wheel's tasks: each shows its spin count and is marked once done. */
class LotteryTaskAdapter(list: MutableList<LotteryInfo.Task>) :
    BaseQuickAdapter<LotteryInfo.Task, BaseViewHolder>(R.layout.game_lottery_item_task, list) {

    override fun convert(holder: BaseViewHolder, item: LotteryInfo.Task) {
        holder.setText(R.id.lottery_task_count, item.count.toString())
        holder.getView<android.view.View>(R.id.lottery_task_count).isSelected = item.finished
    }
}
