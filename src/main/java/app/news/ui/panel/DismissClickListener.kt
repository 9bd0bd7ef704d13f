package app.news.ui.panel

/** The close-news dialog's keep button: the dialog only closes (the lock page's `NoOpClickListener`). */
typealias DismissClickListener = app.ads.ui.NoOpClickListener
