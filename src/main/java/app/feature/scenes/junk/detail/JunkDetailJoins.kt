package app.feature.scenes.junk.detail

/** The junk detail page's row listeners and view model factory, under the names the page imports. */
typealias JunkGroupListener = app.junk.detail.ItemCheckListener
typealias JunkChildListener = app.junk.detail.ChildCheckListener
internal typealias JunkDetailViewModelFactory = app.junk.detail.ViewModelFactory
