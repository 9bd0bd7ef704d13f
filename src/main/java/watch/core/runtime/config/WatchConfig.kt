package watch.core.runtime.config

/** Whether the app watches its own lifecycle for the monitor registry at start (on unless turned off). */
object WatchConfig {
    @JvmField
    var enabled: Boolean = true
}
