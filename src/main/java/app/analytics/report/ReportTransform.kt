package app.analytics.report

/**
 * Turns a junk-rule path as the rule database stores it into the text that the scanners use
 * (EntryProcessor then strips the marker). The shipped rule rows hold their paths in clear.
 */
object ReportTransform {
    @JvmStatic
    fun transform(text: String): String = text
}
