package app.core.feature.scenes.base.impl

/**
 * A scene that the home registers (ScenesHost) under a name no file declares: taken to be the file scene (18, which
 * first asks for the storage access), one of the three scenes that nothing else registers.
 */
typealias FileCleanScenes = app.scenes.qqclean.ByteDecoder
