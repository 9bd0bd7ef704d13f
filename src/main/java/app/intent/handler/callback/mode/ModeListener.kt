package app.intent.handler.callback.mode

/** Switches the SDK's mode: [value] picks the secondary mode over the primary one, [mode] says which check asked. */
interface ModeListener {
    fun applyMode(value: Boolean, mode: Int)
}
