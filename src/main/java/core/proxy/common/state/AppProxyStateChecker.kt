package core.proxy.common.state

/** Reads the app proxy's config state codes ([com.tz.gg.appproxy.AppCfgState]): which kind of state a code is. */
interface AppProxyStateChecker {
    fun isSupported(state: Int): Boolean

    fun isEnabled(state: Int): Boolean

    fun isLegacy(state: Int): Boolean

    fun isRequired(state: Int): Boolean
}
