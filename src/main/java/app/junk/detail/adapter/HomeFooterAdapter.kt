package app.junk.detail.adapter

import app.base.context.getResources2
import app.codec.base64.Base64Decoder
import app.ui.R
import app.ui.base.binding2.BindingAdapter
import app.ui.binding2.HomeFooterViews

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * description : 主页底部说明adapter
 */
class HomeFooterAdapter : BindingAdapter<Int>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.scenes_item_home_footer, parent, false)
        return FooterViewHolder(itemView)
    }

    inner class FooterViewHolder(itemView: View) : BindingViewHolder<Any>(itemView) {
        override fun bindItem(item: Any) {
            val times: Int = item as Int
            val appname = (getResources2().getText(R.string.app_name)).toString() + Base64Decoder.decode(byteArrayOf(), 142) + times.toString() + '天'
            val highlight = Color.parseColor(Base64Decoder.decode(byteArrayOf(), 34))
            // highlight the day count inside the text
            val keywords = arrayOf<String?>(times.toString())
            val spannable = SpannableString(appname)
            if (highlight != 0) {
                for (keyword in keywords) {
                    if (keyword != null) {
                        val start = appname.indexOf(keyword)
                        if (start < 0) {
                            break
                        }
                        spannable.setSpan(ForegroundColorSpan(highlight), start, start + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
            (binding as HomeFooterViews).footerText.text = spannable
        }
    }
}
