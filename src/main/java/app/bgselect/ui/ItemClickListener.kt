/*
 * Sends a click on a wallpaper item to the adapter's listener, with the item's position looked up
 * at click time.
 */
package app.bgselect.ui

import app.codec.base64.Base64Decoder
import app.camera.image.LogFactory
import android.view.View

class ItemClickListener(
    private val adapter: WallpaperDetailAdapter,
    private val item: ImageHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        LogFactory.createLog().d(Base64Decoder.decodeBase64(byteArrayOf(), 110))

        adapter.listener.onWallpaperClick(v, adapter.getItemPosition(item))
    }
}
