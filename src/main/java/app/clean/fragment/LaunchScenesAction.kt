/*
 * Handles the clean action for TxCleanFragment. It picks a decoded scene name from cleanType,
 * reports an event carrying that name, and clears the fragment's items. When the view model
 * summary holds entries and cleanType is 2 or 4, it rebuilds items from every snapshot, builds one
 * no-op menu entry per snapshot, registers the matching scenes object and loads its views.
 */
package app.clean.fragment

import app.cache.viewmodel.SettingsViewModel
import app.codec.base64.Base64Decoder
import app.codec.StringDecoder
import app.config.cache2.EventDispatcher
import app.config.model.TaggedAction
import app.scenes.qqclean.QqCacheCleanScenes
import app.scenes.qqclean.WechatCacheCleanScenes
import app.text.TextHelper
import com.vellafen.module.tx.TxCleanFragment
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class LaunchScenesAction(private val fragment: TxCleanFragment) : () -> Unit {
    override fun invoke() {
        // Types 2 and 4 get their own name, and every other type falls back to a shared one.
        val scenes = when (fragment.cleanType) {
            2 -> {
                StringDecoder.decode(byteArrayOf(), 198)
            }
            4 -> {
                Base64Decoder.decode(byteArrayOf(), 27)
            }
            else -> StringDecoder.decode(byteArrayOf(), 71)
        }

        val params = TextHelper.newParams(byteArrayOf(), 69, scenes)
        params.put(StringDecoder.decode(byteArrayOf(), 75), scenes)
        TextHelper.report(byteArrayOf(), 220, EventDispatcher.instance, params)
        // Items are cleared before the refill, so repeated invocations do not pile up items.
        fragment.items.clear()
        (fragment.getViewModel() as SettingsViewModel).summary.entries?.let {
            // With null or empty entries, only the report and the clear take effect.
            if (it.isNotEmpty()) {
                when (fragment.cleanType) {
                    2 -> {
                        val mutableSetOf = mutableListOf<TaggedAction>()
                        (fragment.getViewModel() as SettingsViewModel).summary.entries?.forEach { snapshot ->
                            fragment.items.addAll(snapshot.items!!)
                            mutableSetOf.add(TaggedAction(
                                text = snapshot.label,
                                onClick = {},
                            ))
                        }
                        val scenesList = WechatCacheCleanScenes(WechatCleanCallback(fragment))

                        scenesList.menuItems = mutableSetOf

                        // Registration must come before loadViews, which looks the scenes up by
                        // the same id, 100.
                        ScenesManager.getInstance().registerScenes(100, scenesList)

                        ScenesManager.getInstance().loadViews(fragment.requireActivity(), 100)
                    }
                    4 -> {
                        val mutableSetOf = mutableListOf<TaggedAction>()
                        (fragment.getViewModel() as SettingsViewModel).summary.entries?.forEach { snapshot ->
                            fragment.items.addAll(snapshot.items!!)
                            mutableSetOf.add(TaggedAction(
                                text = snapshot.label ?: "",
                                onClick = {},
                            ))
                        }
                        val scenesList = QqCacheCleanScenes(QqCleanCallback(fragment))

                        scenesList.taskList = mutableSetOf

                        // This branch uses id 101, so it stays apart from the scenes registered
                        // under 100.
                        ScenesManager.getInstance().registerScenes(101, scenesList)


                        ScenesManager.getInstance().loadViews(fragment.requireActivity(), 101)
                    }
                }
            }
        }
    }
}
