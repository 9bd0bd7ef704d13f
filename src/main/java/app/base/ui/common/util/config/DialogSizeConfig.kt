package app.base.ui.common.util.config

/** The window animation and theme of the app's plain dialogs. */
object DialogSizeConfig {
    @JvmStatic
    fun animStyle(): Int = android.R.style.Animation_Dialog

    @JvmStatic
    fun themeResId(): Int = androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog
}
