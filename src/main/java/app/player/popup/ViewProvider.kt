package app.player.popup

import android.view.LayoutInflater
import android.view.View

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
    fun getWidth(): Int
    
    /**
     * 高度
     */
    fun getHeight(): Int
    
    /**
     * 默认 X 坐标
     */
    fun getDefaultX(): Int
    
    /**
     * 默认 Y 坐标
     */
    fun getDefaultY(): Int
}
