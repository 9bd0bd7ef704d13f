package app.ad.ui

/** The feed tab's list page, as the tab adapter and the host binders name it (one page: the news feed list). */
typealias HostFragment = app.news.feed.ui.list.HostFragment
