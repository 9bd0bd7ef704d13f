package app.analytics.report

/** The request signing ([buildBaseParams], [sign] in RequestSigner.kt) as its callers name it: `RequestSigner.sign(...)`. */
object RequestSigner {
    fun buildBaseParams(): MutableList<Pair<String, String>> = app.analytics.report.buildBaseParams().toMutableList()

    /** The base parameters, for a request that adds none. */
    fun generate(): MutableList<Pair<String, String>> = buildBaseParams()

    fun sign(params: MutableList<Pair<String, String>>): String = app.analytics.report.sign(params)
}
