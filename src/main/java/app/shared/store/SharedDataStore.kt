package app.shared.store

import app.lib.base.core.common.store.ViewModelHolder

/**
 * Values a page hands to the page it opens (the WeChat/QQ page hands the chosen category's scan result to its detail
 * page): kept in the app's one store for such values, [ViewModelHolder].
 */
class SharedDataStore(private val owner: Any?) {

    fun put(key: String, value: Any?) {
        ViewModelHolder.getInstance().put(key, value)
    }

    companion object {
        @JvmStatic
        var instance: SharedDataStore? = null
    }
}
