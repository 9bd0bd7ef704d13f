/*
 * Converts between pixels and density-independent units using the system display density, and
 * builds a format pattern to print a float with a chosen number of decimal places.
 */
package app.common.anim

import android.content.res.Resources
import app.support.runtime.invoke.helpers.HiddenCalls
import app.codec.StringDecoder
import kotlin.math.roundToInt

fun pxToDp(px: Float): Int {
    val metrics = HiddenCalls.metricsOf(byteArrayOf(), 6, Resources.getSystem())
    // Rounds to the nearest integer with ties going up: 3px at density 2.0 gives 1.5, which
    // returns 2.
    return (px / metrics.density).roundToInt()
}

fun formatFloat(value: Float, decimalPlaces: Int): String {
    // The decimal count is appended to the decoded prefix, and String.format then applies the
    // default locale.
    var pattern = StringDecoder.decode(byteArrayOf(), 216) + decimalPlaces + ""
    return String.format(pattern, value)
}

fun dpToPx(dp: Int): Int {
    val metrics = HiddenCalls.metricsOf(byteArrayOf(), 233, Resources.getSystem())
    return (dp * metrics.density).roundToInt()
}
