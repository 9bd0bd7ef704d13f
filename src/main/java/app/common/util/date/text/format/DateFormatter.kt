package app.common.util.date.text.format

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A time in milliseconds as the preview shows it: its day ([formatDate]) followed by its time of day ([formatTime]). */
object DateFormatter {

    @JvmStatic
    fun formatDate(millis: Long): String = SimpleDateFormat("yyyy-MM-dd ", Locale.getDefault()).format(Date(millis))

    @JvmStatic
    fun formatTime(millis: Long): String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(millis))
}
