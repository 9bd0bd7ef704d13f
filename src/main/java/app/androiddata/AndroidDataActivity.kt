/*
 * Opens as a dialog-style screen whose description text is decoded at runtime, with the first
 * match of a decoded key phrase enlarged, colored and styled. onCreate sets the window background
 * and layout, makes a tap on the root close the screen, then builds a SpannableString and applies
 * three spans over the same range.
 */
package app.androiddata

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.widget.RelativeLayout
import android.widget.TextView
import app.text.TextHelper as SpanHelper
import app.codec.StringDecoder
import app.core.res.R
import com.alibaba.android.arouter.facade.annotation.Route
import guard.text.TextDecoder

@Route(path = "/rp/androidData")
class AndroidDataActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(getDrawable(R.drawable.shape_android_data_activity))
        setContentView(R.layout.dialog_android_data_activity)
        // A tap anywhere on the root layout finishes the activity, so the whole screen acts as a
        // dismiss area.
        findViewById<RelativeLayout>(R.id.root_layout).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.desc).apply {
            val content = StringDecoder.decode(byteArrayOf(), 162)
            val key = StringDecoder.decode(byteArrayOf(), 174)
            // Color.parseColor throws IllegalArgumentException if the decoded text is not a valid
            // color string.
            val color = Color.parseColor(TextDecoder.decode(byteArrayOf(), 129))
            val spannableString = SpannableString(content)
            // Highlight the first occurrence of the key: larger, colored and bold
            if (color != 0) {
                // This is a case-sensitive search from the start, returning -1 when the key is
                // absent.
                val index = content.indexOf(
                    key,
                    0,
                    false
                )
                if (index >= 0) {
                    // The size is 22 dp because of the true flag; with index 4 and a key of length
                    // 3, the span covers characters 4 to 6.
                    spannableString.setSpan(
                        AbsoluteSizeSpan(22, true),
                        index,
                        index + key.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    SpanHelper.setColorSpan(
                        color,
                        spannableString,
                        index,
                        index + key.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    SpanHelper.setStyleSpan(
                        1,
                        spannableString,
                        index,
                        index + key.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            // The text is assigned after all spans are set, so the view shows the styled string.
            text = spannableString
        }
    }
}
