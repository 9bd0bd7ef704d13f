package app.config.model

/** A group of the junk detail list: its children, whether they are listed ([hidden]) and whether all are checked ([pinned]). */
class Segment(
    var title: String = "",
    var offset: Long = 0L,
    var hidden: Boolean = false,
    var pinned: Boolean = true
) {
    var items: MutableList<SceneSelection>? = null
}
