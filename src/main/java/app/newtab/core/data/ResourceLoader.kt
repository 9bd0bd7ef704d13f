package app.newtab.core.data

/**
 * Loads a named resource ahead for the main screen. What it loaded is not in this copy: [load] only keeps
 * the names that were asked for.
 */
class ResourceLoader private constructor() {
    companion object {
        val instance: ResourceLoader by lazy { ResourceLoader() }
    }

    private val loaded = LinkedHashSet<String>()

    fun load(name: String) {
        loaded.add(name)
    }
}
