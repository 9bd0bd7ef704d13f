package app.monitor.sdk.core

import android.app.Application
import android.os.Handler
import android.os.Looper
import app.feature.launch.callback.RouterListener

/**
 * The app's monitor registry, one per process ([Holder.instance]). The start-up callback [init]s it with the
 * monitors' [HookerConfig], the app's listener and the client id, [activate]s it for the channel, starts it from
 * the main [handler] once the app has started, and keeps it told whether the app is in the foreground.
 */
class EventRouterRegistry private constructor() {

    val handler = Handler(Looper.getMainLooper())

    @Volatile
    var config: HookerConfig? = null
        private set

    @Volatile
    var listener: RouterListener? = null
        private set

    @Volatile
    var clientId: String? = null
        private set

    @Volatile
    var isActive = false
        private set

    @Volatile
    var isStarted = false
        private set

    @Volatile
    var isForeground = false

    val isInitialized: Boolean
        get() = config != null

    fun init(application: Application, config: HookerConfig, listener: RouterListener, clientId: String?) {
        this.listener = listener
        this.clientId = clientId
        this.config = config
    }

    fun activate() {
        isActive = true
    }

    fun start() {
        isStarted = true
    }

    object Holder {
        val instance = EventRouterRegistry()
    }
}
