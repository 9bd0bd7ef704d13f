package app.cache.lazy

import app.cache.model3.PageGroup
import app.cache.model3.PageLink

/** [fetchPageLink] and [buildPhraseData] in the call form of the model's loaders. */
fun PhraseStateFetcher(locator: ServiceLocator): PageLink = locator.fetchPageLink()

fun PhraseDataBuilder(locator: ServiceLocator): PageGroup = locator.buildPhraseData()
