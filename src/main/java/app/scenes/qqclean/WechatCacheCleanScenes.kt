/*
 * Defines a landing scene that hands control to a caller-supplied callback instead of drawing its
 * own landing content, then finishes the activity. The callback travels inside the SceneItem built
 * by createCachedState and is read back through getCachedState in showLandingForStyle.
 * getExtraInfo fills menuItems once with three tagged suspend actions and returns them in a
 * Header. buildRangeInfo separately supplies a TrackedRecord built from a decoded string and two
 * GridPoints.
 */
package app.scenes.qqclean

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.async.coroutine.scope.launch.util.CoroutineUtils
import support.text.StringCipher
import com.vellafen.sceneslib.ResourceIds
import app.config.model.GridPoint
import app.config.model.Header
import app.config.model.SceneItem
import app.config.model.TaggedAction
import app.config.model.TrackedRecord
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import scenes.guide.ScenesLandingBase
import app.codec.StringDecoder

/**
 * 微信缓存清理场景
 */
open class WechatCacheCleanScenes(
    val callback: () -> Unit
) : ScenesLandingBase() {
    /**
     * Filled by getExtraInfo only while empty; since it is public and mutable, anything added here
     * before that first call stops the three default actions from being added.
     */
    var menuItems: MutableList<TaggedAction> = mutableListOf()

    /**
     * 创建场景数据
     */
    override fun createCachedState(): SceneItem {
        // The constructor's callback is passed as the last argument, which is how
        // showLandingForStyle reaches it later through getCachedState.
        return SceneItem(
            100,
            StringCipher.decrypt(byteArrayOf(), 247),
            StringCipher.decrypt(byteArrayOf(), 194),
            StringCipher.decrypt(byteArrayOf(), 5),
            StringCipher.decrypt(byteArrayOf(), 3),
            StringCipher.decrypt(byteArrayOf(), 208),
            StringDecoder.decode(byteArrayOf(), 49),
            StringDecoder.decode(byteArrayOf(), 40),
            "",
            callback
        )
    }

    /**
     * 显示落地状态
     *
     * @param activity 当前活动
     * @param scenesRoot 场景内容容器
     */
    override fun showLandingForStyle(activity: FragmentActivity, scenesRoot: ViewGroup, scenesLandingStyle: ScenesLandingStyle) {
        // With the ?. call, a SceneItem whose callback is null invokes nothing, but the activity
        // is still finished.
        getCachedState().callback?.invoke()
        // Finishing comes after the callback returns, so the callback runs while the activity is
        // still open.
        activity.finish()
    }

    override fun getIconRes(): Int {
        return ResourceIds.ic_wechat_function
    }

    override fun isGuideEnabled(): Boolean {
        return true
    }

    /**
     * 获取提示信息
     */
    override fun buildRangeInfo(): TrackedRecord {
        return TrackedRecord(
            "",
            StringCipher.decrypt(byteArrayOf(), 15),
            null,
            GridPoint(0, 60),
            GridPoint(60, 114)
        )
    }

    /**
     * 获取任务列表，每项任务等待700毫秒后完成
     */
    override fun getExtraInfo(): Header? {
        // This check makes the list build once, so repeated calls reuse the same three actions
        // instead of appending three more each time.
        if (menuItems.isEmpty()) {
            menuItems.add(
                TaggedAction(
                    tag = StringCipher.decrypt(byteArrayOf(), 122),
                    action = suspend {
                        // Each action only suspends for 700 ms and reports success; if the three
                        // run one after another they take about 2100 ms in total.
                        CoroutineUtils.delay(700)
                        true
                    }
                )
            )

            menuItems.add(
                TaggedAction(
                    tag = StringCipher.decrypt(byteArrayOf(), 45),
                    action = suspend {
                        CoroutineUtils.delay(700)
                        true
                    }
                )
            )

            menuItems.add(
                TaggedAction(
                    tag = StringCipher.decrypt(byteArrayOf(), 211),
                    action = suspend {
                        CoroutineUtils.delay(700)
                        true
                    }
                )
            )
        }
        // A new Header is created on every call, holding a decoded title, an empty second field
        // and the menuItems list.
        return Header(
            StringCipher.decrypt(byteArrayOf(), 74),
            "",
            menuItems
        )
    }
}
