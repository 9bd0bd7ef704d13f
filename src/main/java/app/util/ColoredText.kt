/*
 * Wraps a string in a SpannableStringBuilder whose foreground color covers the whole text.
 */
package app.util

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

class ColoredText {

  fun colorize(message: String, textColor: Int): SpannableStringBuilder {
    val spannable = SpannableStringBuilder()
    spannable.append(message)
    // EXCLUSIVE_INCLUSIVE also colors text appended later at the end.
    spannable.setSpan(
      ForegroundColorSpan(textColor),
      0,
      spannable.length,
      Spannable.SPAN_EXCLUSIVE_INCLUSIVE
    )
    return spannable
  }
}
