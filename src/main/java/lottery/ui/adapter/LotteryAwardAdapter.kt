/*
 * Binds each prize config entry to one list row. The row shows a colored score line, a button
 * whose background, text and enabled state depend on whether the entry is locked and whether
 * maxScore equals weight, an icon chosen by minScore, and a subtitle built around the weight. Only
 * the button is registered for child clicks, so an item-child listener receives taps on it.
 */
package lottery.ui.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import app.biz.modules.lottery.R
import app.wx.config.CacheConfig
import app.codec.strings.key.decode.KeyDecoder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.codec.StringDecoder

/**
 * 抽奖物品列表适配器
 *
 */
class LotteryAwardAdapter(list: MutableList<CacheConfig.Entry>) :
    BaseQuickAdapter<CacheConfig.Entry, BaseViewHolder>(
        R.layout.lottery_layout_lottery_award, list
    ) {

    init {
        // Only this view is registered, so other views in the row do not trigger item-child
        // clicks.
        addChildClickViewIds(R.id.lottery_small_red_packet_btn)
    }

    override fun convert(holder: BaseViewHolder, item: CacheConfig.Entry) {
        val entry = item
        // The line reads minScore, a decoded separator, maxScore, a slash, then weight.
        val info = "${entry.minScore}${KeyDecoder.decode(byteArrayOf(), 0x0011)}${entry.maxScore}/${entry.weight}"
        val spannable = SpannableString(info)
        // When maxScore equals weight, the tail of the line gets the item color; otherwise it gets
        // the grey color.
        if (entry.maxScore == entry.weight) {
            // The span starts one character after the first match of the decoded marker and runs
            // to the end; if there is no match, indexOf returns -1, so the span starts at 0 and
            // covers the whole line.
            val start =
                info.indexOf(StringDecoder.decode(byteArrayOf(), 0x006C)) + 1
            spannable.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(context, R.color.lottery_item_color)
                ), start, info.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            val start =
                info.indexOf(StringDecoder.decode(byteArrayOf(), 0x004A)) + 1
            spannable.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(context, R.color.black_999999)
                ), start, info.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        holder.setText(R.id.lottery_small_red_packet_title, spannable)
        val btnId = R.id.lottery_small_red_packet_btn
        // Locked rows keep the button enabled so that a tap can unlock them.
        if (entry.locked) {
            holder.setBackgroundResource(
                btnId, R.drawable.lottery_list_btn_bg
            ).setText(btnId, KeyDecoder.decode(byteArrayOf(), 0x0056))
                .setEnabled(btnId, true)
        } else {
            // Unlocked rows always disable the button. Full rows also get the disabled background,
            // while the others keep the normal one.
            if (entry.maxScore == entry.weight) {
                holder.setBackgroundResource(
                    btnId, R.drawable.lottery_list_btn_dis_bg
                ).setText(btnId, StringDecoder.decode(byteArrayOf(), 0x00D8))
                    .setEnabled(btnId, false)
            } else {
                holder.setBackgroundResource(
                    btnId, R.drawable.lottery_list_btn_bg
                ).setText(btnId, StringDecoder.decode(byteArrayOf(), 0x0036))
                    .setEnabled(btnId, false)
            }
        }
        // Only a minScore of exactly 1 shows the small icon; every other value, including 0, shows
        // the big one.
        if (entry.minScore == 1) {
            holder.setImageResource(
                R.id.lottery_small_red_packet_iv,
                R.drawable.lottery_small_red_packet_icon
            )
        } else {
            holder.setImageResource(
                R.id.lottery_small_red_packet_iv,
                R.drawable.lottery_big_red_packet_icon
            )
        }
        // The subtitle places the weight between two decoded fragments.
        holder.setText(
            R.id.lottery_small_red_packet_sub_title,
            KeyDecoder.decode(byteArrayOf(), 0x00FB) + entry.weight + KeyDecoder.decode(byteArrayOf(), 0x00A8)
        )
    }
}
