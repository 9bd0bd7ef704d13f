/*
 * Refreshes the hot widget on a timer: awaitResult logs, runs HotWidgetUpdater.update on
 * Dispatchers.IO and returns true, and getDelay gives the milliseconds left until the next whole
 * minute.
 */
package app.widget.hot.worker

import logging.log
import fragment.navigation.NavigationLogTag
import app.util.flags.DefaultFlags
import app.widget.hot.update.HotWidgetUpdater
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 负责小组件定时任务的执行;一般每隔一分钟做一次更新;
 */
class HotTimeWorker : DefaultFlags() {

    override suspend fun awaitResult(): Boolean {
        NavigationLogTag.instance.log(
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 172),
            O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 69)
        )
        // awaitResult suspends here until the update finishes off the caller's thread.
        withContext(Dispatchers.IO) {
            HotWidgetUpdater.update()
        }

        return true
    }

    override fun getDelay(attempts: Int): Long {
        val updateTimeSpan = Calendar.getInstance().get(Calendar.SECOND).run {
            when {
                this < 0 -> 0
                this > 59 -> 59
                else -> this
            }
        }

        // The second is clamped to 0..59, so the wait is 1 to 60 seconds: at second 42 it is 60 -
        // 42 = 18, returned as 18000 ms; attempts is ignored.
        val getDalay = 60 - updateTimeSpan

        val tag = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 32)
        val builder = StringBuilder()
        O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oO0Ooo(byteArrayOf(), 60, builder, updateTimeSpan)
        NavigationLogTag.instance.log(
            tag,
            builder.append(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 164)).append(getDalay).toString()
        )
        return getDalay * 1000L
    }
}
