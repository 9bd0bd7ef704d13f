package helper.common.data.params

/** The parameters of an analytics event, as a name-to-value map. */
object Params {
    fun of(vararg pairs: Pair<String, Any?>): Map<String, Any?> = linkedMapOf(*pairs)
}
