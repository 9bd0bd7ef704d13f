package app.anim.fly

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 日期工具类
 */
object DateUtils {
    /** Callers reach the utils as `DateUtils.instance` too. */
    val instance: DateUtils get() = this

    /** Whether [lastTimestamp] is of another day than today ([isDifferentDay]). */
    fun isNewDay(lastTimestamp: Long): Boolean = isDifferentDay(lastTimestamp)

    // 检查是否是不同天
    fun isDifferentDay(lastTimestamp: Long?): Boolean {
        if (lastTimestamp == null) return false
        
        val last = Calendar.getInstance().apply {
            timeInMillis = lastTimestamp
        }
        val current = Calendar.getInstance()
        
        return last.get(Calendar.YEAR) != current.get(Calendar.YEAR) ||
                last.get(Calendar.DAY_OF_YEAR) != current.get(Calendar.DAY_OF_YEAR)
    }
    
    // 格式化日期
    fun formatDate(date: Date, format: String): String {
        return SimpleDateFormat(format, Locale.getDefault()).format(date)
    }}
