/*
 * Computes a view's rectangle from its window location, wrapped into the real display size and
 * sized by its measured dimensions, then moved back by the given amounts.
 */
package app.player.popup.util

import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import app.codec.base64.Base64Decoder
import app.codec.ByteStrings

/**
 * View 定位器
 * 用于计算 View 在屏幕上的矩形区域
 */
object ViewLocator {
    
    /**
     * 获取 View 的矩形区域（按指定偏移量平移）
     */
    fun getViewRect(view: View, width: Int, height: Int): Rect {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        
        val context = view.context
        val wm = context.getSystemService(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 97)) as WindowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getRealMetrics(dm)
        val w = dm.widthPixels
        
        val context2 = view.context
        val wm2 = context2.getSystemService(ByteStrings.StringDecoder.StringDecoder.ByteStringDecoder(byteArrayOf(), 45)) as WindowManager
        val dm2 = DisplayMetrics()
        wm2.defaultDisplay.getRealMetrics(dm2)
        val h = dm2.heightPixels
        
        // Kotlin % keeps the dividend's sign, so the next two lines bring negative values back
        // into range: x = -30 with w = 1080 gives -30, then 1050.
        var x = location[0] % w
        var y = location[1] % h
        
        if (x < 0) x += w
        if (y < 0) y += h
        
        val rect = Rect()
        rect.set(x, y, x + view.measuredWidth, y + view.measuredHeight)
        // Subtracts rather than adds: a 100x40 view at (200,300) with width 10 and height 20 ends
        // at (190,280,290,320).
        rect.offset(-width, -height)
        
        return rect
    }
}
