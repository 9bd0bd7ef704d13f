package app.ad.ui.databinding

/** The feed tab page's binding (layout nf__layout_tab_news_feed_list), as its tab consumer names it. */
typealias FragmentNewsFeedTabBinding = app.feed.sdk.ui.tabs.databinding.NewsFeedTabBinding
