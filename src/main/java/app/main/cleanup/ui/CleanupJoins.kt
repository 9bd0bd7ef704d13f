package app.main.cleanup.ui

import app.cache.model.MediaFormat

/**
 * The media list page ([app.cart.ui.CleanupFragment]) under the name and member forms that its entry listener
 * ([CleanupChangeListener]) reads it by: its files ([tags]), its source page ([cacheType]), its sort ids
 * ([tabIndexes]) and the sort step ([selectTab]).
 */
typealias CleanupFragment = app.cart.ui.CleanupFragment

/** The page's view model, in the typed form the listener asks for it. */
inline fun <reified T> CleanupFragment.viewModel(): T = requireViewModel() as T

var CleanupFragment.tags: List<MediaFormat>?
    get() = items
    set(value) { items = value }

val CleanupFragment.cacheType: String get() = source

val CleanupFragment.tabIndexes: List<Int> get() = itemIds

fun CleanupFragment.selectTab(id: Int) = CleanupFragment.applyFilter(this, id)
