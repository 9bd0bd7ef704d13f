package app.main.cleanup.viewmodel

/** The media list page's model, under the package that the page's entry listener imports. */
typealias CleanupViewModel = app.cache.viewmodel.CleanupViewModel
