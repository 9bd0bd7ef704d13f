package app.main.screens.ads.ui.popup.window

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * Builds a pop-up window of [layoutId] (or [contentView]) whose views [listener] binds; [clickHandler] hears it close.
 * [showRetry]/[show] drop it down below its anchor, [hideRetry]/[hide]/[dismiss] close it, [isLoading]/[isPopupShown]
 * tell whether it shows (the news panel calls the second forms).
 */
class PopupConfigBuilder {
    var focusable = false
    var context: Context? = null
    var contentView: View? = null
    var layoutId = 0
    var outsideTouchable = false
    var listener: ViewBinder? = null
    var clickHandler: PopupWindow.OnDismissListener? = null
    private var popupWindow: PopupWindow? = null

    fun build(): PopupConfigBuilder {
        val view = contentView ?: LayoutInflater.from(context).inflate(layoutId, null)
        contentView = view
        val window = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, focusable)
        window.isOutsideTouchable = outsideTouchable
        window.setOnDismissListener(clickHandler)
        popupWindow = window
        listener?.onBind(view, this)
        return this
    }

    fun isLoading(): Boolean = popupWindow?.isShowing == true

    val isPopupShown: Boolean
        get() = isLoading()

    fun show(anchor: View, xOffset: Int, yOffset: Int) = showRetry(anchor, xOffset, yOffset)

    fun hide() = dismiss()

    fun showRetry(anchor: View, xOffset: Int, yOffset: Int) {
        popupWindow?.showAsDropDown(anchor, xOffset, yOffset)
    }

    fun hideRetry() {
        dismiss()
    }

    fun dismiss() {
        popupWindow?.dismiss()
    }

    /** Binds the pop-up's views once it is built. */
    interface ViewBinder {
        fun onBind(contentView: View, popupConfig: PopupConfigBuilder)
    }
}
