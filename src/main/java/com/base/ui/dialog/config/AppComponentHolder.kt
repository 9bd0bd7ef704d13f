package com.base.ui.dialog.config

/** The dialogs' component settings, as the video dialog reads them. */
object AppComponentHolder {

    /** A dialog's default size: the screen's width, its content's height. */
    object DialogSizeConfig {
        val defaultWindowFlags: Int
            get() = app.base.common.lib.core.util.DialogSizeConfig.width()

        val defaultLayoutRes: Int
            get() = app.base.common.lib.core.util.DialogSizeConfig.height()
    }
}
