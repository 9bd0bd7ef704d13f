package app.ext.text.span.color.util

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

object TextSpanFactory {
    /** [text] with each occurrence of each of [keys] drawn in [color]. */
    fun createColoredText(text: String, keys: Array<String>, color: Int): SpannableString {
        val spannable = SpannableString(text)
        for (key in keys) {
            if (key.isEmpty()) continue
            var start = text.indexOf(key)
            while (start >= 0) {
                spannable.setSpan(ForegroundColorSpan(color), start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = text.indexOf(key, start + key.length)
            }
        }
        return spannable
    }

    fun create(text: String, keys: Array<String>, color: Int): SpannableString = createColoredText(text, keys, color)

    /** The pop-ups' name of [createColoredText]. */
    fun highlight(text: String, keys: Array<String>, color: Int): SpannableString = createColoredText(text, keys, color)

    fun createSpannable(text: String, keys: Array<String>, color: Int): SpannableString = createColoredText(text, keys, color)

    /** The network pop-up's name of [createColoredText]. */
    fun build(text: String, keys: Array<String>, color: Int): SpannableString = createColoredText(text, keys, color)

    fun spanAll(text: String, keys: Array<String>, color: Int): SpannableString = createColoredText(text, keys, color)
}
