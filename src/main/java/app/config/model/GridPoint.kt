package app.config.model

/** A span of a scene's animation, in frames: from [row] to [column]. */
class GridPoint(val row: Int, val column: Int)
