/*
 * Startup step that starts SDK preparation for the splash flow and decrements a shared pending
 * counter once the helper reports back. startAdFlow records an entry through the requester and
 * installs a callback on the shared SdkPrepareHelper. It writes false to a preference, then calls
 * initSdk. If initSdk returns true, the step ends there. Otherwise it observes ad pool state and
 * SDK-init success on the host activity, and launches initSdkCoroutine in the activity's lifecycle
 * scope. The resulting job is stored on the helper, and init-start stats are tracked.
 */
package app.lifecycle.callbacks

import androidx.lifecycle.lifecycleScope
import app.codec.base64.Base64Decoder
import app.lib.base.kit.storage.prefs.PreferenceStore
import app.framework.android.base.ui.task.StartupTask
import app.ad.loader.ViewConfig
import app.ad.pool.AdEntryList
import app.cache.model.ResultCallback
import app.nav.route.initSdkCoroutine
import app.nav.route.SdkPrepareHelper
import app.nav.route.SdkPrepareObserver
import app.nav.route.StateObserver
import app.open.ui.startup.log.InstaAppHooker
import app.config.cache2.EventDispatcher
import app.track.core.event.StatsHelper
import app.analytics.report.AuthManager
import com.vellafen.openlib.ui.SimpleStartupActivity
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.launch
import support.text.EventBus

class SplashAdLoadTask(
    private val host: SimpleStartupActivity.LoadStep,
    private val pendingCount: AtomicInteger,
    private val onDone: Runnable
) : StartupTask() {
    override fun startAdFlow() {
        InstaAppHooker.getRequester()
            .record(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 0x48)
                + host.capturedName.describe()
                + EventBus.decode(byteArrayOf(), 0x66))
        EventDispatcher.dispatch(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 0x2f))
        val instance = SdkPrepareHelper.helperLazy.value
        val activity = host.capturedActivity
        // Decrements pendingCount before running onDone, so onDone always sees the updated count.
        val callback = object : ResultCallback<Boolean?> {
            override fun accept(result: Boolean?) {
                pendingCount.decrementAndGet()
                onDone.run()
            }
        }
        instance.resultCallback = callback
        PreferenceStore.putBoolean(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 0xb1), false)
        val ret = instance.initSdk(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 0x72), false)
        // On a true return, only the callback and the preference write have taken effect. No
        // observers or coroutine are set up.
        if (ret) {
            return
        }
        ViewConfig.get().observers.observe(activity, StateObserver<AdEntryList>(instance))
        AuthManager.initSdkJobSuccess.observe(activity, SdkPrepareObserver<Long>(instance))
        val scope = activity.lifecycleScope
        instance.job = scope.launch { initSdkCoroutine(instance) }
        Base64Decoder.decodeBase64WithKey(byteArrayOf(), 231)
        StatsHelper.trackInitStart()
    }
}
