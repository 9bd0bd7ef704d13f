package app.analytics.report

import com.tencent.mars.xlog.Log

/** Writes out what the xlog appender holds, without waiting for it, so that the log files are up to date. */
class ReportFlushTask : Runnable {
    override fun run() {
        Log.appenderFlushSync(false)
    }
}
