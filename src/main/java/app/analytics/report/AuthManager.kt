package app.analytics.report

import androidx.lifecycle.MutableLiveData

/**
 * The app's session with its backend. The start waits on it: [sessionTimestamp] is when the current session was
 * obtained (none yet: no value), [initSdkJobSuccess] tells when the SDK init job that needs the session has run.
 */
object AuthManager {
    val sessionTimestamp = MutableLiveData<Long>()
    val initSdkJobSuccess = MutableLiveData<Long?>()

    /** Callers reach the manager as `AuthManager.instance` too. */
    val instance: AuthManager get() = this

    /** The session that the backend gave: its config bundle, none until one is saved. */
    @Volatile
    private var session: ApiConfigBundle? = null

    fun getCurrentSession(): ApiConfigBundle? = session

    /** The backend's key-value settings of the current session, none without a session. */
    fun loadConfig(): Map<String, String>? = session?.params
}
