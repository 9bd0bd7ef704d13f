package app.ads.scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The coroutine scope in which the ads' background work runs after a page has been opened. */
class AdScopes private constructor() {
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    companion object {
        private val instance by lazy { AdScopes() }

        @JvmStatic
        fun get(): AdScopes = instance
    }
}
