package app.ad.ui

/** [MapHelper]'s event parameters, keyed by name as the event dispatcher takes them. */
object MapConverter {
    @Suppress("UNCHECKED_CAST")
    fun toMap(value: Any?): Map<String, Any?> = MapHelper.toMap(value) as Map<String, Any?>
}
