/*
 * Declares one click callback that receives the clicked View and returns a Boolean.
 */
package app.player.popup.listener

import android.view.View

/**
 * 点击事件监听器
 */
interface ClickListener {
    fun onClick(view: View): Boolean
}
