/*
 * Builds a SpannableString that enlarges the first occurrence of each non-null keyword to a fixed
 * size in dp, and returns the text unstyled when the size is not positive. Bold styling goes
 * through applyStyleSpan, which does nothing unless enabled, and highlightKeywords always passes
 * false.
 */
package app.util2

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import app.text.TextHelper

object TextHighlighter {

    fun highlightKeywords(
        source: String,
        keywords: Array<String?>,
        highlightSize: Int
    ): SpannableString {
        val targets = keywords.clone()
        val spannable = SpannableString(source)
        if (highlightSize <= 0) {
            return spannable
        }
        for (key in targets) {
            if (key != null) {
                // Only the first match counts, so keyword "ab" in "abab" spans 0 to 2, and a
                // keyword that is not found is skipped.
                val start = source.indexOf(key)
                if (start < 0) {
                    continue
                }
                val end = key.length + start
                val spanFlags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                spannable.setSpan(AbsoluteSizeSpan(highlightSize, true), start, end, spanFlags)
                applyStyleSpan(spannable, false, start, key.length + start)
            }
        }
        return spannable
    }

    fun applyStyleSpan(
        spannable: SpannableString,
        enable: Boolean,
        start: Int,
        end: Int
    ) {
        val flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        if (enable) {
            TextHelper.setStyleSpan(Typeface.BOLD, spannable, start, end, flags)
        }
    }

}
