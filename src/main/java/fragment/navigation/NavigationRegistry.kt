package fragment.navigation

import app.ui.model.LifecycleCallbacks
import java.util.concurrent.ConcurrentHashMap

/**
 * The registry of the news pages: the page hooks ([LifecycleCallbacks]) registered by name, which a page takes by its
 * category, and the retry limits of their loads.
 */
class NavigationRegistry private constructor() {

    @Volatile
    var minRetries = 0

    @Volatile
    var maxRetries = 0

    private val entries = ConcurrentHashMap<String, LifecycleCallbacks>()

    fun putEntry(name: String, entry: LifecycleCallbacks): NavigationRegistry {
        entries[name] = entry
        return this
    }

    fun getEntry(name: String): LifecycleCallbacks? = entries[name]

    companion object {
        @JvmField
        val instance = NavigationRegistry()

        @JvmStatic
        fun getInstance(): NavigationRegistry = instance
    }
}
