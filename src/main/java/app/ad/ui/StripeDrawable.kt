/*
 * A solid color drawable that reports a fixed intrinsic height of two pixels.
 */
package app.ad.ui

import android.graphics.drawable.ColorDrawable

class StripeDrawable(color: Int) : ColorDrawable(color) {
    override fun getIntrinsicHeight(): Int {
        return 2
    }
}
