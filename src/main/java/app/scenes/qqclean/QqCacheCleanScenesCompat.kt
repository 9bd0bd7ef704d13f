package app.scenes.qqclean

/** The QQ cache clean scene (101) as the home registers it, with no callback. */
typealias QqCacheCleanScenesCompat = QqCacheCleanScenes
