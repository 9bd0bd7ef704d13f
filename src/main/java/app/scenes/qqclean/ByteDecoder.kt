/*
 * Defines a landing scene whose SceneItem uses id 18 and whose tryShow opens ARouter routes
 * depending on permission state. tryShow first starts a permission flow: storage on scoped-storage
 * devices and location otherwise. When that flow reports a grant, it opens a route and calls
 * resetCachedState. It then separately checks for a persisted URI permission. With one, it opens
 * another route and resets the cached state; without one, it opens a route carrying the cached
 * item's path as a string extra.
 */
package app.scenes.qqclean

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.diagnostics.shell.LocationPermissionHelper
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import permission.storage.hasPersistedUriPermission
import permission.storage.isScopedStorageEnabled
import permission.storage.checkStoragePermission
import app.codec.ByteStrings
import app.config.model.SceneItem
import com.alibaba.android.arouter.launcher.ARouter
import support.text.EncodedStrings
import scenes.guide.ScenesLandingBase

class ByteDecoder : ScenesLandingBase() {
    override fun createCachedState(): SceneItem {
        // The fourth argument switches between two decoded strings on ScenesManager's
        // isScenesEnabled flag.
        return SceneItem(18,
            EncodedStrings.decode(byteArrayOf(), 185),
            ByteStrings.StringDecoder.ByteStringDecoder.decode0(byteArrayOf(), 189),
            if (ScenesManager.getInstance().isScenesEnabled)
                EncodedStrings.decode(byteArrayOf(), 102)
            else ByteStrings.StringDecoder.ByteStringDecoder.decode0(
                byteArrayOf(),
                141,
            ),
            "",
            EncodedStrings.decode(byteArrayOf(), 18),
            EncodedStrings.decode(byteArrayOf(), 46),
            "",
            ByteStrings.StringDecoder.ByteStringDecoder.decode0(byteArrayOf(), 57)
        )
    }

    override fun tryShow(context: Context): Boolean {
        if (isScopedStorageEnabled()) {
            checkStoragePermission(context, getCachedState().path) {
                if (it) {
                    ARouter.getInstance()
                        .build(EncodedStrings.decode(byteArrayOf(), 164))
                        .navigation()
                    resetCachedState()
                }
            }
        } else {
            // Contexts that are not a FragmentActivity skip the location request, so this branch
            // then does nothing.
            if (context is FragmentActivity) LocationPermissionHelper.requestPermission(context) {
                if (it) {
                    ARouter.getInstance()
                        .build(ByteStrings.StringDecoder.ByteStringDecoder.decode0(byteArrayOf(), 183))
                        .navigation()
                    resetCachedState()
                }
            }
        }

        // Runs on every call, whatever the permission callbacks above later report.
        if (hasPersistedUriPermission(context)) {
            ARouter.getInstance().build(
              EncodedStrings.decode(
                  byteArrayOf(),
                  214,
              )
            ).navigation()

            resetCachedState()
        } else {
            ARouter.getInstance()
                .build(
                    EncodedStrings.decode(
                        byteArrayOf(),
                        141,
                    )
            ).withString(
                    ByteStrings.StringDecoder.ByteStringDecoder.decode0(byteArrayOf(), 200),
                    getCachedState().path
                ).navigation()
        }
        // Reports true on every path, granted or not.
        return true

    }
}
