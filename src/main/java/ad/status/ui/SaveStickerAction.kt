/*
 * No-argument callback that runs the sticker save routine in a coroutine tied to the host
 * activity's lifecycle.
 */
package ad.status.ui

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class SaveStickerAction(val host: SaveClickListener) : () -> Unit {
    override fun invoke() {
        host.activity.lifecycleScope.launch {
            ad.status.ui.SaveStickerBitmap(this@SaveStickerAction)
        }
    }
}
