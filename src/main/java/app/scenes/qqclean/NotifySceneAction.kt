package app.scenes.qqclean

/**
 * A scene that the home registers (ScenesHost) under a name no file declares: one of the three scenes that nothing
 * else registers (TaskDataResponse 25, CleanupDialog 10, ByteDecoder 18). Which name meant which is not told; this
 * one is taken to be the QQ clean scene (25).
 */
typealias NotifySceneAction = TaskDataResponse
