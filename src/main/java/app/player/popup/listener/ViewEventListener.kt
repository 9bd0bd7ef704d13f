/*
 * Declares one callback that takes a View and a Boolean event flag and returns a Boolean.
 */
package app.player.popup.listener

import android.view.View

/**
 * View 事件监听器
 */
interface ViewEventListener {
    fun onEvent(view: View, eventType: Boolean): Boolean
}
