/*
 * Unlike ScenesPromptAction, it checks no restriction. Each call clears the device context cache,
 * shows scene 12 on the held activity and returns true.
 */
package app.splash

import androidx.fragment.app.FragmentActivity
import app.speed.widget.storage.DeviceContextHolder
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/**
 * 清除缓存并展示类型 12 的场景弹窗
 */
class ScenesSecondPromptAction(private val activity: FragmentActivity) : () -> Boolean {

    override fun invoke(): Boolean {
        DeviceContextHolder.clearCache()
        ScenesManager.getInstance().showScenes(activity, 12)
        return true
    }
}
