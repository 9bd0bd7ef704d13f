/*
 * Declares two callbacks with no arguments, one for dismissal and one for showing.
 */
package app.player.popup.listener

/**
 * 消失监听器
 */
interface DismissListener {
    fun onDismiss()
    fun onShow()
}
