package app.devicecheck.reporter

/** The app's modules by name (e.g. the phone-screen pop-up's refreshing ad provider); [getModule] answers null for a name that none is held under. */
class PluginManager private constructor() {
    private val modules = HashMap<String, Any>()

    fun getModule(name: String): Any? = modules[name]

    companion object {
        val instance: PluginManager by lazy { PluginManager() }
    }
}
