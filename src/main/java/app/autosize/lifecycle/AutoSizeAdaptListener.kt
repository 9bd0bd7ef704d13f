/*
 * Runs before AutoSize scales each activity. It stores the current screen width and height in
 * AutoSizeConfig, then picks a 640 by 360 dp design for landscape and 360 by 640 dp otherwise, so
 * the shorter side is 360 dp either way. onAdaptAfter does nothing.
 */
package app.autosize.lifecycle

import android.app.Activity
import android.content.res.Configuration

import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.utils.ScreenUtils

class AutoSizeAdaptListener : onAdaptListener {

    override fun onAdaptBefore(target: Any?, activity: Activity) {
        // 设置当前屏幕的宽高
        AutoSizeConfig.getInstance().setScreenWidth(
            ScreenUtils.getScreenSize(activity)[0])
        AutoSizeConfig.getInstance().setScreenHeight(
            ScreenUtils.getScreenSize(activity)[1])

        if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏情况下，以屏幕高度360作为设计标准
            AutoSizeConfig.getInstance().setDesignWidthInDp(640).setDesignHeightInDp(360)
        } else {
            //竖屏情况下，以屏幕宽度360作为设计标准
            AutoSizeConfig.getInstance().setDesignWidthInDp(360).setDesignHeightInDp(640)
        }
    }

    override fun onAdaptAfter(`object`: Any?, activity: Activity) {}
}
