package app.config.model

/**
 * What `LocationParser` reads out of a ping command's output for a host: where the answer starts in [text]
 * ([startIndex], -1 for no output) and the round-trip time of the summary line ([maxLatitude], ms).
 */
class TextSpan(val host: String, val text: String) {
    var startIndex: Int = 0
    var maxLatitude: Float = 0f

    /** The round-trip time in whole ms. */
    val delay: Int get() = maxLatitude.toInt()
}
