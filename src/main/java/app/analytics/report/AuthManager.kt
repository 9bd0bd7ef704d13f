package app.analytics.report

import ByteStrings.holder.Cache2
import androidx.lifecycle.MutableLiveData
import app.crash.Log2
import app.proxy.props.model.PopupHost
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The app's session with its backend. The start waits on it: [sessionTimestamp] is when the current session was
 * obtained (none yet: no value), [initSdkJobSuccess] tells when the SDK init job that needs the session has run.
 */
object AuthManager {
    val sessionTimestamp = Cache2<Long>()
    val initSdkJobSuccess = MutableLiveData<Long?>()

    /** The app's log, where the session's failures go. */
    val logger: Log2 get() = Log2

    /** Callers reach the manager as `AuthManager.instance` too. */
    val instance: AuthManager get() = this

    /** The session that the backend gave, as a stream: its config bundle, no value until one is saved. */
    val sessionCache = Cache2<ApiConfigBundle?>()

    private val session: ApiConfigBundle? get() = sessionCache.value

    fun getCurrentSession(): ApiConfigBundle? = session

    /** [getCurrentSession] as a property, as the ad throttles read it. */
    val currentSession: ApiConfigBundle? @JvmName("currentSessionOf") get() = session

    /** The current session as the developer console reads it, none without a session. */
    fun currentHost(): PopupHost? = session?.let { PopupHost(it) }

    /** The backend's key-value settings of the current session, none without a session. */
    fun loadConfig(): Map<String, String>? = session?.params

    /** One setting of the current session, empty without a session or without that key. */
    fun getString(key: String): String = loadConfig()?.get(key) ?: ""

    /** The same settings, as the config lookups read them. */
    val sessionHeaders: Map<String, String>? get() = loadConfig()

    /** Fetches the online config again ([TaskDataResponse]); [force] is the callers' wish to skip the wait. */
    fun update(force: Boolean) {
        logger.info("update($force)")
        GlobalScope.launch { TaskDataResponse().run() }
    }
}
