package app.util

import android.text.format.DateUtils
import kotlin.math.ceil

object TimeUtils {
    /** Whole days elapsed since [finishDate], rounded up; 0 when no date is given. */
    fun daysSince(finishDate: Long?): Int {
        return if (finishDate == null) {
            0
        } else {
            val diff = System.currentTimeMillis() - finishDate
            ceil(diff.toDouble() / DateUtils.DAY_IN_MILLIS.toFloat()).toInt()
        }
    }
}
