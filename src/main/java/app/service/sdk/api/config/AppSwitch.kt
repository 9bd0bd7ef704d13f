package app.service.sdk.api.config

/**
 * The SDK's remote switch of the paid features (the wallpaper's apply button offers them with the play mark when
 * on). No SDK server answers in this copy: it stays as last set ([open]), off at start.
 */
object AppSwitch {
    @JvmStatic
    var open: Boolean = false

    @JvmStatic
    fun isOpen(): Boolean = open
}
