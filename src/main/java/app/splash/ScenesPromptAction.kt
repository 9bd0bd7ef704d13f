/*
 * Clears the device context cache first, before the restriction check, so the cache is cleared
 * even when no scene is shown. The activity passed in hosts the scene. Every call returns true.
 */
package app.splash

import androidx.fragment.app.FragmentActivity
import app.config.cache2.AppProxy
import app.speed.widget.storage.DeviceContextHolder
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/**
 * 清除缓存，未受限时展示类型 10 的场景弹窗
 */
class ScenesPromptAction(private val activity: FragmentActivity) : () -> Boolean {
    override fun invoke(): Boolean {
        DeviceContextHolder.clearCache()
        if (!AppProxy.DeviceInfo.isRestricted()) {
            ScenesManager.getInstance().showScenes(activity, 10)
        }
        return true
    }
}
