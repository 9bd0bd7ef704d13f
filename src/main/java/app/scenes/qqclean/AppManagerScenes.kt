/*
 * Defines a landing scene that builds a fixed SceneItem, reports an icon and an enabled guide, and
 * whose tryShow resets the cached state and then routes to a page through ARouter, turning any
 * exception into false.
 */
package app.scenes.qqclean

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import support.text.StringCipher
import com.vellafen.sceneslib.ResourceIds
import app.config.model.SceneItem
import scenes.guide.ScenesLandingBase
import app.codec.StringDecoder

/**
 * 应用管理场景
 */
open class AppManagerScenes : ScenesLandingBase() {

    /**
     * 创建场景数据
     */
    override fun createCachedState(): SceneItem {
        // Builds a new SceneItem on every call from the constant 20 and eight strings that are
        // decoded at call time.
        return SceneItem(
            20,
            StringDecoder.decode(byteArrayOf(), 12),
            StringDecoder.decode(byteArrayOf(), 103),
            StringDecoder.decode(byteArrayOf(), 28),
            StringDecoder.decode(byteArrayOf(), 65),
            StringCipher.decrypt(byteArrayOf(), 180),
            StringCipher.decrypt(byteArrayOf(), 234),
            StringCipher.decrypt(byteArrayOf(), 105),
            StringDecoder.decode(byteArrayOf(), 198)
        )
    }

    override fun tryShow(context: Context): Boolean {
        return try {
            // The reset runs first and inside the try, so a failure in it is reported as false
            // just like a routing failure.
            resetCachedState()
            // 跳转应用管理页面
            ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), 214))
                .navigation()
            true
        } catch (e: Exception) {
            // Only Exception subclasses are caught here; an Error from the reset or the navigation
            // still propagates.
            false
        }
    }

    override fun getIconRes(): Int {
        return ResourceIds.scenes_app_manager_icon
    }

    override fun isGuideEnabled(): Boolean {
        return true
    }
}
