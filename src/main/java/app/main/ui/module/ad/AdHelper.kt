package app.main.ui.module.ad

import app.ads.cpu.callback.SolveVikInitializer

/**
 * The content-SDK news page's config source ([value] is the source in force): [fetchCategory] gives the key that
 * the SDK is started with ([SolveVikInitializer.initSdk]'s `compositeKey`) for a news category: the news source's
 * key composed with the category ([SolveVikInitializer.composeKey]).
 */
class AdHelper {
    val value: AdHelper
        get() = this

    fun fetchCategory(category: String): String? = SolveVikInitializer.composeKey(category)
}
