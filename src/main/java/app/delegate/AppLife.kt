/*
 * Flushes pending reports each time an activity resumes, and copies log files to external cache
 * storage when an activity is destroyed. AppLife is the lifecycle callback; only the resumed and
 * destroyed hooks do anything. On destroy, LogDumper runs only if the started count read from the
 * coroutine builder holder is zero. LogDumper skips the run when its timer check with 60000
 * returns -1. Otherwise it works on the IO dispatcher: it flushes and closes the log appender
 * under the VLog write lock, copies each changed log file, runs the flush callback, and logs how
 * long this took.
 */
package app.delegate

import app.config.cache2.AppProxy
import app.analytics.report.ReportFlushTask
import app.browser.ElapsedTimer
import app.core.base.delegate.AppComponentHolder
import client.platform.base.core.log.xlog.LogFileFilter
import client.platform.base.core.log.xlog.VLog
import com.tencent.mars.xlog.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okio.BufferedSink
import okio.BufferedSource
import okio.buffer
import okio.sink
import okio.source

import android.app.Activity
import android.app.Application
import android.os.Bundle

import java.io.File
import java.io.IOException

internal class AppLife : Application.ActivityLifecycleCallbacks {
    @JvmField
    val resumeTask = ReportFlushTask()
    @JvmField
    val dumpTask = LogDumper()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        resumeTask.run()
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // The dump is attempted only when this counter reads exactly zero at the moment an
        // activity is destroyed; any other value skips it.
        if (AppProxy.CoroutineBuilderHolder.instance().startedCount
                        .get() == 0) {
            dumpTask.run()
        }
    }

    class LogDumper : Runnable {
        @JvmField
        val timer = ElapsedTimer()

        @Suppress("BlockingMethodInNonBlockingContext")
        override fun run() {
            // Rate limit: when this returns -1 the run ends before any coroutine is launched.
            val waited = timer.checkInterval(60000L)
            if (waited == -1L) {
                return
            }
            GlobalScope.launch(Dispatchers.IO) {
                val tag = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 197)
                val start = System.currentTimeMillis()

                val context = AppComponentHolder.baseAppComponent.appContext()
                val xLogDir = File(context.filesDir, "")

                // The dump directory is a logs folder under external cache storage, created below
                // if absent.
                val dumpTarget = File(File(context.externalCacheDir, "logs"), "")

                if (!dumpTarget.exists()) {
                    dumpTarget.mkdirs()
                }
                if (dumpTarget.exists() && dumpTarget.isDirectory) {
                    // Pending buffered log data is written out synchronously first, so the files
                    // listed next hold everything logged so far.
                    Log.appenderFlushSync(true)
                    val appenders = xLogDir.listFiles(LogFileFilter)
                    // listFiles yields null when the directory can't be read, so null and empty
                    // both skip the lock, the copy and the flush callback.
                    if (!appenders.isNullOrEmpty()) {
                        val lock = VLog.IMPL_LOCK.writeLock()
                        lock.lock()
                        try {
                            // The appender is closed while the write lock is held, so the files
                            // are not being written while they are copied.
                            Log.appenderClose()
                            try {
                                // Copy every log file whose copy in the dump directory is missing or older
                                for (file in appenders) {
                                    val targetFile = File(dumpTarget, file.name)
                                    // Example: a source modified at 1000 ms with a copy modified
                                    // at 1200 ms is skipped; a copy at 900 ms is overwritten.
                                    if (targetFile.exists() &&
                                            targetFile.lastModified() >= file.lastModified()) {
                                        continue
                                    }
                                    try {
                                        var input: BufferedSource? = null
                                        var output: BufferedSink? = null
                                        try {
                                            input = file.source().buffer()
                                            output = targetFile.sink().buffer()
                                            output.writeAll(input)
                                            output.flush()
                                        } finally {
                                            input?.close()
                                            output?.close()
                                        }
                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                    }
                                }
                            } finally {
                                // Runs even if the copy loop throws, and only when a callback is
                                // set.
                                VLog.flushCallback?.run()
                            }
                        } finally {
                            lock.unlock()
                        }
                    }
                } else {
                    // Reached when mkdirs failed or the path exists but is not a directory.
                    println("Dump xlog error. 'd' dir not found")
                }

                // Elapsed time counts from coroutine start, including the flush and the copy.
                val took = System.currentTimeMillis() - start
                VLog.logger(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 130))
                        .i("[" + tag
                                + o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 22) + took
                                + O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 84))
            }
        }
    }
}
