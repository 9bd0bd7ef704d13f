/*
 * Runs suspend blocks in one lazily created main-thread scope, printing any Throwable instead of
 * passing it on.
 */
package app.storage.cache

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object ScopeHelper {
    val scope by lazy { MainScope() }

    @JvmStatic
    fun <T> launch(
        block: suspend () -> T,
    ) = scope.launch {
        try {
            block()
        } catch (error: Throwable) {
            error.printStackTrace()
        }
    }
}
