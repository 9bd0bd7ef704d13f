package app.config.cache2

import android.content.Context
import java.util.concurrent.Callable

/**
 * Debug switch of the app: the application delegate sets [forceDebug] from its SDK options at start and hands
 * over the application context through [contextProvider].
 */
object DebugCacheManager {
    @JvmField
    var contextProvider: Callable<Context>? = null

    @JvmField
    var forceDebug: Boolean = false

    /** Whether the app runs in debug mode. */
    @JvmStatic
    fun isMarkerPresent(): Boolean = forceDebug

    /** The same switch, as the feed's post service asks it. */
    @JvmStatic
    fun isSet(): Boolean = isMarkerPresent()
}
