/*
 * Converts sp values to whole pixels.
 */
package app.player.popup.util

import android.content.Context
import app.text.TextHelper

/**
 * 密度工具类
 */
object DensityUtils {
    
    fun spToPx(context: Context, sp: Float): Int {
        val metrics = TextHelper.displayMetricsOf(byteArrayOf(), 100, context.applicationContext.resources)
        // Adding 0.5 before truncating rounds to the nearest pixel: 14sp at scaledDensity 2.625
        // gives 37.25, so 37.
        return (sp * metrics.scaledDensity + 0.5f).toInt()
    }
}
