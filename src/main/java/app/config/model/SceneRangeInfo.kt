package app.config.model

/** A scene's animation ranges (CleanupDialog's name): title, text and the start/loop/end frame ranges. */
typealias SceneRangeInfo = TrackedRecord

/** A frame range (from, to) of a scene's animation, under CleanupDialog's name. */
typealias Range = GridPoint
