/*
 * Handles the toolbar's use button. It logs and records an event at once. After a 500 ms pause, it
 * hands a new WallpaperAdSettingSuccessDialog, the parent fragment manager and a string to the
 * fragment's permission helper through runIfNetworkAvailable.
 */
package app.wallpaper.detail.ui

import androidx.lifecycle.lifecycleScope
import app.codec.base64.Base64Decoder
import app.config.cache2.EventDispatcher
import ad.reward.dialog.DialogActionHelper
import app.ui.ad.dialog.WallpaperAdSettingSuccessDialog
import app.wallpaper.module.common.log.LogHelper
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import o0oo0ooO.o0oOo0O0.o0o000O0
import oh.os.nw.WallpaperDetailToolbar2

class UseButtonHandler(val fragment: WallpaperDetailFragment) : WallpaperDetailToolbar2.UseClickListener {

    override fun onUseClick() {
        LogHelper.createLogger().log(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 184))
        EventDispatcher.onEvent(o0o000O0.oo0o00Oo(byteArrayOf(), 95))
        // Because the coroutine runs in the fragment's lifecycleScope, the delayed step is
        // cancelled if that lifecycle is destroyed before the 500 ms pass.
        fragment.lifecycleScope.launch {
            delay(500)
            (fragment.permissionHelper.value as DialogActionHelper).runIfNetworkAvailable(
                WallpaperAdSettingSuccessDialog(),
                fragment.parentFragmentManager,
                Base64Decoder.decodeBase64WithKey(byteArrayOf(), 242)) {
            }

        }
    }
}
