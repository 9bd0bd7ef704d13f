/*
 * A view that stores the system window insets in a Rect and measures itself to the full available
 * width with a height equal to the stored top inset. Applying insets fills the Rect and optionally
 * logs it. A new layout is requested when the stored top differs from the measured height, so
 * onMeasure picks up the height.
 */
package com.tz.gg.pipe.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import app.codec.StringDecoder
import app.codec.base64.Base64Decoder
import app.crash.Log2
import app.crash.Log2.isLoggable

class AutoInsetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
  @JvmField
  val systemInsets: Rect = Rect()

  override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
    // Once a positive top inset is stored, later insets are passed through without updating the
    // Rect, so the height stays fixed.
    if (systemInsets.top > 0) return insets

    systemInsets.left = insets.systemWindowInsetLeft
    systemInsets.top = insets.systemWindowInsetTop
    systemInsets.right = insets.systemWindowInsetRight
    systemInsets.bottom = insets.systemWindowInsetBottom

    if (isLoggable(1)) {
      val message = Base64Decoder.decode(byteArrayOf(), 47) + systemInsets +
              StringDecoder.decode(byteArrayOf(), 216) + hashCode() +
              StringDecoder.decode(byteArrayOf(), 85) + insets.isConsumed
      Log2.log(message)
    }

    // For example, a stored top of 63 against a measured height of 0 triggers a relayout that
    // measures 63.
    if (systemInsets.top != measuredHeight) {
      requestLayout()
    }

    // The insets are returned as received rather than consumed, so views handled after this one
    // still receive them.
    return insets
  }

  /**
   * Height is never taken from the parent's spec; a zero top inset measures the view as zero tall.
   */
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    val widthMode = MeasureSpec.getMode(widthMeasureSpec)
    val widthSize = MeasureSpec.getSize(widthMeasureSpec)
    val heightMode = MeasureSpec.getMode(widthMeasureSpec)
    val heightSize = MeasureSpec.getSize(widthMeasureSpec)

    // Height follows the top system inset
    val width = widthSize
    val height = systemInsets.top

    setMeasuredDimension(width, height)
  }

  private companion object {
    init {
      // Result is intentionally unused
      StringDecoder.decode(byteArrayOf(), 205)
    }
  }
}
