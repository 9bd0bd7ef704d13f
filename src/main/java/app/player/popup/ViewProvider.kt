package app.player.popup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * View 提供源
 */
interface ViewProvider {
    /**
     * 创建 View
     */
    fun createView(inflater: LayoutInflater): View
    
    /**
     * 宽度
     */
    fun getWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    
    /**
     * 高度
     */
    fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    
    /**
     * 默认 X 坐标
     */
    fun getDefaultX(): Int = 0
    
    /**
     * 默认 Y 坐标
     */
    fun getDefaultY(): Int = 0

    /** Horizontal shift from the place the guide gives it, in dp. */
    fun getOffsetX(): Int

    /** Vertical shift from the place the guide gives it, in dp. */
    fun getOffsetY(): Int

    /** How it lines up along the target's side (the guide's FIT_START 16, FIT_END 32, FIT_CENTER 48). */
    fun getRadius(): Int

    /** Which side of the target it sits on (the guide's ANCHOR_LEFT 1, TOP 2, RIGHT 3, BOTTOM 4). */
    fun getPriority(): Int
}
