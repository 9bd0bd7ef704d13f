package app.news.popup

/** The pre-install pop-up under the name its check ([StaleAppNotifier]) takes. */
typealias StaleAppViewModel = PrefetchTabSource
