/*
 * Sets the exclude-from-recents flag on each app task of the ActivityManager, either in a
 * GlobalScope coroutine or on the calling thread. A second function decides from config, the
 * current auth session or the process name whether to call it.
 */
package app.recents.exclude

import app.codec.base64.Base64Decoder
import app.config.cache2.AppProxy
import app.analytics.report.AuthManager
import app.common.base.android.component.holder.AppComponentHolder
import android.app.ActivityManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.codec.ByteStrings

fun setExcludedFromRecents(appComponentHolder: AppComponentHolder, exclude: Boolean, aSync: Boolean = true) {
    if (aSync) {
        GlobalScope.launch {
            // The as? cast yields null when the service is not an ActivityManager, so the loop is
            // skipped without error.
            val manager = appComponentHolder.getSystemService(ByteStrings.decode(byteArrayOf(), 178)) as? ActivityManager
            manager?.appTasks?.forEach {
                it.setExcludeFromRecents(exclude)
            }
        }
    } else {
        val manager = appComponentHolder.getSystemService(Base64Decoder.decode(byteArrayOf(), 177)) as? ActivityManager
        manager?.appTasks?.forEach {
            it.setExcludeFromRecents(exclude)
        }
    }
}

fun excludeFromRecents(appComponentHolder: AppComponentHolder) {
    // The && short-circuits, so the session is read only when the config check passes.
    val shouldExclude = AppProxy.isRecentsCheckNeeded() && run {
        val authSession = AuthManager.getCurrentSession()
        if (authSession != null && authSession.hasAnyValue()) {
            // A missing fallback counts as no license, which makes shouldExclude true.
            val hasLicense = authSession.fallback?.isMarketingValid() ?: false
            !hasLicense
        } else {
            // Without a usable session, decide by the current process name
            val processName = AppProxy.currentProcessName()
            processName.equals(Base64Decoder.decode(byteArrayOf(), 238), ignoreCase = true)
        }
    }
    if (shouldExclude) {
        setExcludedFromRecents(appComponentHolder, false)
    }
}
