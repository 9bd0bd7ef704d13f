/*
 * Packs store.loadState and store.loadProgress, read in that order, into one PageLink.
 */
package app.cache.lazy

import app.cache.model3.PageLink

fun ServiceLocator.fetchPageLink(): PageLink {
    return PageLink(
        store.loadState(), store.loadProgress()
    )
}
