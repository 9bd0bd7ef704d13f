/*
 * Builds a focusable popup that shows the image info layout and closes on outside touches. Touches
 * go first to a PopupDismissTouchListener bound to this window.
 */
package app.wallpaper.info.listener

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import app.wallpaper.module.feature.R

/**
 * @ClassName InfoPopupWindow
 * @Description 图片信息的弹出框
 *
 */
class InfoPopupWindow(var context: Context) : PopupWindow(context) {
    init {
        val view :View = LayoutInflater.from(context).inflate(R.layout.wallpaper_popup_window_img_info, null)
        contentView = view
        setBackgroundDrawable(ColorDrawable())
        //点击外部消失
        isOutsideTouchable = true
        //设置可以获取到焦点
        isFocusable = true
        // The interceptor always returns false, so the popup's normal touch handling still runs
        // after it.
        this.setTouchInterceptor(PopupDismissTouchListener(this));
    }
}
