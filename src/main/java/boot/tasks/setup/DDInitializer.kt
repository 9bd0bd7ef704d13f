/*
 * Sets up a monitoring registry when the app starts and reports a first-start event once.
 * attachBaseContext builds a HookerConfig from SdkConfig options and a debug marker, then on an IO
 * coroutine initializes the shared EventRouterRegistry, activates it depending on the channel,
 * marks startup as begun and releases the privacy manager's hold. onCreate returns early in
 * secondary processes; otherwise it wires a lifecycle tracker and a delayed start task to the same
 * registry when WatchConfig is enabled. It then records a start time in KvStore if none is stored.
 */
package boot.tasks.setup

import android.app.Application
import android.content.Context
import com.vimedia.core.kinetic.common.param.Utils
import app.config.cache2.DebugCacheManager
import app.config.cache2.EventDispatcher
import app.browser.RouteNavigator
import app.config.delegate.SdkConfig
import app.codec.StringDecoder
import app.data.local.store.kv.core.KvStore
import app.lib.base.kit.storage.prefs.PreferenceStore
import app.data.local.store.sys.config.ConfigHolders
import app.data.local.store.sys.process.ProcessGuard
import app.core.util.process.getCurrentProcessName
import app.feature.launch.api.PrivacyManager
import app.feature.launch.callback.RouterListener
import app.feature.launch.callback.StartupFlags
import app.feature.launch.func.IgnoreResult
import app.crash.Log2
import app.monitor.sdk.core.EventRouterRegistry
import app.monitor.sdk.core.HookerConfig
import android.content.ContextWrapper
import com.dn.vi.app.base.app.callback.IAppCallback
import guard.text.TextDecoder
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import watch.core.runtime.config.WatchConfig
import core.common.event.lifecycle.LifecycleTracker
import watch.core.runtime.task.RegistryObserver
import watch.core.runtime.task.RegistryStartTask

class DDInitializer: IAppCallback {

    /**
     * Built on first use, which is the first update call inside the background coroutine.
     */
    private val configHolder by lazy { ConfigHolders.of(TextDecoder.decode(byteArrayOf(), 21)) }

    override fun attachBaseContext(application: Application, context: Context) {

        StringDecoder.decode(byteArrayOf(), 168)

        val settings = SdkConfig.instance()

        val builder = HookerConfig.Builder()
        builder.isDebug = DebugCacheManager.isMarkerPresent()
        builder.enableMemoryMonitor = true
        val options = settings.options
        // A null options object turns both this flag and the page-load flag below off.
        builder.isDebugHasTencent = options?.cacheEnabled ?: false
        builder.enablePerformanceMonitor = true
        builder.memoryMonitorInterval = 3000L
        builder.enablePageLoadMonitor = options?.logEnabled ?: false
        builder.app = ContextWrapper(application)
        builder.enableTraceMonitor = true
        val hookerConfig = HookerConfig(builder)

        // Provided id wins; the settings' default is used when there is none.
        val clientId = settings.options?.versionSource?.call() ?: settings.label

        // Runs off the main thread, so attachBaseContext returns before the registry is
        // initialized or activated.
        GlobalScope.launch(Dispatchers.IO) {
            StringDecoder.decode(byteArrayOf(), 238)
            EventRouterRegistry.Holder.instance.init(application, hookerConfig, RouterListener(), clientId)
            // On a matching channel, activation also needs the stored long to exceed 1000: 1000
            // leaves the registry inactive, 1001 activates it. Any other channel always activates.
            if (StringDecoder.decode(byteArrayOf(), 59) == Utils.getChannel()) {
                configHolder.update(TextDecoder.decode(byteArrayOf(), 90))
                if (PreferenceStore.getLong(StringDecoder.decode(byteArrayOf(), 66), 0L) > 1000L) {
                    EventRouterRegistry.Holder.instance.activate()
                    configHolder.update(TextDecoder.decode(byteArrayOf(), 127))
                }
            } else {
                configHolder.update(StringDecoder.decode(byteArrayOf(), 61))
                EventRouterRegistry.Holder.instance.activate()
            }

            // compareAndSet only flips the flag from false to true, so a repeat run leaves it
            // unchanged.
            StartupFlags.started.compareAndSet(false, true)

            try {
                (RouteNavigator.navigate<Any>(TextDecoder.decode(byteArrayOf(), 65)) as PrivacyManager).unhold()
            } catch (e: Exception) {
                // Any exception from the lookup, the cast or unhold lands here and is only logged,
                // with an empty message when it has none, so the coroutine ends normally.
                val failureTag = StringDecoder.decode(byteArrayOf(), 22)
                val failureMsg = e.message ?: ""
                Log2.log("$failureTag $failureMsg")
            }
        }
    }

    override fun onCreate(application: Application) {
        // In a secondary process none of the setup below runs.
        if (ProcessGuard.isSecondary(getCurrentProcessName())) {
            return
        }
        val registry = EventRouterRegistry.Holder.instance
        if (WatchConfig.enabled) {
            val watcher = LifecycleTracker.Holder.instance
            // Register the watcher with the application only once.
            if (!watcher.registered.getAndSet(true)) {
                application.registerActivityLifecycleCallbacks(watcher)
                application.registerComponentCallbacks(watcher)
            }
            // Unlike the callbacks above, an observer is added on every call.
            watcher.listeners.add(RegistryObserver(registry))
        }
        if (WatchConfig.enabled) {
            // The start task runs on the registry's handler 1000 ms after onCreate.
            registry.handler.postDelayed(RegistryStartTask(registry), 1000L)
        }
        // Report and store the start time when none has been stored yet.
        KvStore.shared().getLong(startTimeKey(), 0L).subscribeBy(onSuccess = { startTime ->
            if (startTime <= 0L) {
                EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 153))
                // Later starts read a value above zero, so the event is sent only until this write
                // succeeds.
                KvStore.shared().putLong(startTimeKey(), System.currentTimeMillis())
                    .subscribeBy(onSuccess = IgnoreResult)
            }
        })
    }

    /**
     * The same key is used for reading and writing the start time.
     */
    fun startTimeKey(): String {
        val configName = StringDecoder.decode(byteArrayOf(), 188)
        val owner = TextDecoder.decode(byteArrayOf(), 120)
        val defaultConfig = TextDecoder.decode(byteArrayOf(), 84)
        return KvStore.buildKey(configName, owner, defaultConfig)
    }

    /**
     * Returns a fixed priority of 100.
     */
    override fun getPriority(): Int {
        return 100
    }

    override fun isEnabled(): Boolean {
        return true
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun onLowMemory(application: Application) {
    }

    override fun onTerminate(application: Application) {
    }

    companion object {
        /**
         * Runs once, when the class is first loaded.
         */
        init {
            TextDecoder.decode(byteArrayOf(), 162)
        }
    }

}
