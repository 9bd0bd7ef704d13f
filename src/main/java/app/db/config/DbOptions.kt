package app.db.config

/**
 * The request passed along the junk-rule update chain (Interceptor2.Chain): whether the update goes on ([enabled]),
 * the encrypted device facts sent with it ([label]), the patch on offer ([detail]) and whether the chain has ended
 * ([force]).
 */
class DbOptions(
    var enabled: Boolean = true
) {
    var label: String = ""
    var force: Boolean = false
    var detail: Detail? = null

    /** The rule patch on offer: its version ([count]), its address ([summary]) and its MD5 ([title]). */
    class Detail(
        var count: Int = 0,
        var summary: String? = null,
        var title: String? = null
    )
}
