package app.scenes.qqclean

/**
 * The QQ clean scene as the home registers it: [FeedBinding], the QQ cache clean scene with no callback, under its
 * own id (17, the home's tool icon), which opens the QQ clean tool by route and then the scene page.
 */
typealias QqCacheCleanScenesCompat = FeedBinding
