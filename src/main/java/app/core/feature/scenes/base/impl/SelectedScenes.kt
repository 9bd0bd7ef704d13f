package app.core.feature.scenes.base.impl

/**
 * A scene that the home registers (ScenesHost) under a name no file declares: taken to be the one-key junk clean
 * scene (10, which picks its own next scenes and which the home header opens), one of the three scenes that nothing
 * else registers.
 */
typealias SelectedScenes = app.scenes.qqclean.CleanupDialog
