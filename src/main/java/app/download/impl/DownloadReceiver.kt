/*
 * Handles download broadcasts on the application context by switching on the intent action. One
 * action only logs a positive download id at debug level. A second logs the id and passes its info
 * from CleanerViewModel.downloadInfo to handleDownload. A third is ignored. DownloaderImpl creates
 * one instance and uses the registered flag to register it once.
 */
package app.download.impl

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.crash.Log2
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 文件名: DownloadReceiver.kt
 * 描  述: 下载广播接收器，记录下载事件并处理已完成的下载
 */
class DownloadReceiver(context: Context) : BroadcastReceiver() {
    /**
     * A getter, so Log2.logger is called again on every access rather than cached.
     */
    val logger get() = Log2.logger(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 58))
    /**
     * Registration and unregistration go through this long-lived context instead of whatever
     * context the caller passed in.
     */
    val appContext = context.applicationContext
    val registered = AtomicBoolean(false)

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) return
        when (intent.action) {
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 213) -> {
                // A missing extra yields the default -1, and ids of 0 or below are dropped, so
                // such an intent logs nothing.
                val id = intent.getLongExtra(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 19), -1)
                if (id > 0) logger.debug(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 240) + id)
            }
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 43) -> {
                val id = intent.getLongExtra(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 116), -1)
                if (id > 0) {
                    logger.info(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 178) + id)
                    CleanerViewModel.handleDownload(CleanerViewModel.downloadInfo(id))
                }
            }
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 125) -> {
                // nothing to do for this action
            }
        }
    }
}
