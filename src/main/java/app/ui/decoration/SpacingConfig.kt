package app.ui.decoration

/** How a [SpacingItemDecoration] draws its divider: a line of [size] pixels in [color] across [orientation]. */
class SpacingConfig(val orientation: Int) {
    var color: Int = 0
    var size: Int = 1
}
