/*
 * Decides whether the app is still on the calendar day of its first open and caches the answer for
 * three hours. It reads the stored first-open time, compares year and day-of-year with now, logs
 * the gap in days and stores the result in cachedFirstOpen, so later calls skip the calculation.
 */
package app.proxy.props.console

import app.config.cache2.AppProxy
import app.crash.Log2
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object DailyOpenChecker {

    // 결과를 3시간 동안 캐시
    @JvmField
    val cachedFirstOpen = ReportTracker<Boolean>(TimeUnit.HOURS.toMillis(3))

    // 처음 실행한 날과 오늘의 날짜 차이가 1일 미만이면 true
    @JvmStatic
    fun isFirstOpenToday(): Boolean {
        // A cached value is returned as is until the tracker's three-hour window ends.
        if (cachedFirstOpen.get() != null) return cachedFirstOpen.get()!!
        val context = AppProxy.coroutineBuilderHolder()
        val firstOpenTime = (context.getFirstOpenTime() as Number).toLong()
        val now = System.currentTimeMillis()
        var diffDays = 0
        // A first-open time below 1000 ms, or one not before now, leaves diffDays at 0, so the
        // answer is true.
        if (firstOpenTime >= 1000L && now > firstOpenTime) {
            val beforeCalendar = Calendar.getInstance()
            val afterCalendar = Calendar.getInstance()
            beforeCalendar.timeInMillis = firstOpenTime
            afterCalendar.timeInMillis = now
            val beforeDay = beforeCalendar[Calendar.DAY_OF_YEAR]
            val afterDay = afterCalendar[Calendar.DAY_OF_YEAR]
            // Any change of year counts as 365 days, so Dec 31 to Jan 1 gives false.
            diffDays = if (beforeCalendar[Calendar.YEAR] != afterCalendar[Calendar.YEAR]) {
                365 // 연도가 다르면 365일로 처리
            } else {
                if (beforeDay != afterDay) abs(afterDay - beforeDay)
                else 0
            }
            Log2.log(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 143) + diffDays)
            // 음수는 0으로 처리
            if (diffDays < 0) diffDays = 0
        }
        // Only a gap of 0 days gives true: day 40 to day 41 gives 1, which gives false.
        val isFirst = diffDays < 1
        cachedFirstOpen.set(isFirst)
        return isFirst
    }
}
