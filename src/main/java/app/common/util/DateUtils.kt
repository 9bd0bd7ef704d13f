package app.common.util

/** Day counts for the cleaner home (HomeRepository): whole days between a time and now. */
object DateUtils {
    fun daysBetween(time: Long): Int = app.crash.daysBetween(time)
}
