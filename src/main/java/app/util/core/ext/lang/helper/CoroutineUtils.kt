package app.util.core.ext.lang.helper

/** Event parameters as the tab listeners build them. */
object CoroutineUtils {
    fun paramsOf(vararg pairs: Pair<String, Any?>): Map<String, Any?> = mapOf(*pairs)
}
