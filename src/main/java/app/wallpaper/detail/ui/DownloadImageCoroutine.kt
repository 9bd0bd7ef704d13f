/*
 * Downloads the image of the wallpaper at the detail fragment's current position and stores the
 * decoded bitmap in its view model. The HTTP call is synchronous (execute), so the calling
 * dispatcher's thread blocks.
 */
@file:Suppress("DEPRECATION_ERROR")

package app.wallpaper.detail.ui

import android.graphics.BitmapFactory
import app.codec.base64.Base64Decoder
import app.network.http.client.HttpClients
import app.wallpaper.main.common.model.WallpaperItem
import app.wallpaper.main.common.util.Logger
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment
import okhttp3.Request

class DownloadImageCoroutine(val fragment: WallpaperDetailFragment) : suspend (Any?) -> Unit {

    override suspend fun invoke(p1: Any?) {
        val src = (fragment.items[fragment.position] as WallpaperItem).endpoint
        val request: Request = Request.Builder().url(src).build()
        // use closes the response once decoded; decodeStream returns null for a missing or
        // undecodable body, and that null is stored too.
        val bitmap = HttpClients.create(false, false).newCall(request).execute().use { response ->
            Logger.createLogger().log(Base64Decoder.decode(byteArrayOf(), 157))
            val body = response.body()
            return@use BitmapFactory.decodeStream(body?.byteStream()).also {
                Logger.createLogger().log(Base64Decoder.decode(byteArrayOf(), 162))
            }
        }
        fragment.viewModel.bitmap.value = bitmap
    }
}
