package app.ui

import app.ui.model.Target
import fragment.navigation.NavigationRegistry

/**
 * The news settings as the Baidu news source reads them ([logger] is the one instance): the news source that the
 * config applied ([getPreferences]) and whether the lists it loaded are kept for reuse ([cacheEnabled]).
 */
class AdHelper private constructor() {
    @Volatile
    var cacheEnabled = true

    fun getPreferences(): Target? = NavigationRegistry.instance.current

    companion object {
        @JvmField
        val logger = AdHelper()
    }
}
