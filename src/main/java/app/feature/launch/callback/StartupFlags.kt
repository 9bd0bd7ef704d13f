package app.feature.launch.callback

import java.util.concurrent.atomic.AtomicBoolean

/** Start-up state: [started] turns true once the monitor registry has been set up. */
object StartupFlags {
    val started = AtomicBoolean(false)
}
