package app.data.local.store.sys.process

/** Tells the app's processes apart by name. */
object ProcessGuard {

    /** Whether [processName] is one of the app's secondary processes ("package:name"). */
    @JvmStatic
    fun isSecondary(processName: String): Boolean = processName.contains(':')
}
