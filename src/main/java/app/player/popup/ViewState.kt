/*
 * Holds a popup view's mutable display state: opacity, position, visibility and enabled flag.
 */
package app.player.popup

import android.view.View

/**
 * View 状态
 */
class ViewState {
    var view: View? = null
    var alpha: Int = 255
    var x: Int = 0
    var y: Int = 0
    var visible: Boolean = false
    var enabled: Boolean = true
}
