/*
 * Builds a path under the app's external pictures directory, taking the context from the shared
 * app component. The initializer runs four decode calls once, on the object's first use, before
 * any path is built.
 */
package app.bgselect

import android.content.Context
import android.os.Environment
import app.codec.base64.DecoderConfig
import app.core.base.delegate.AppComponentHolder
import app.codec.StringDecoder
import java.io.File

object PictureStorage {
    init {
        // Decoded results are not used.
        DecoderConfig.decodeBase64WithKey(byteArrayOf(), 108)
        StringDecoder.decode(byteArrayOf(), 141)
        DecoderConfig.decodeBase64WithKey(byteArrayOf(), 174)
        StringDecoder.decode(byteArrayOf(), 246)
    }

    @JvmStatic
    fun getPicturesPath(): String {
        val context: Context =
            AppComponentHolder.baseAppComponent.context()
        // If external storage is unavailable, getExternalFilesDir returns null and the decoded
        // child name is resolved on its own.
        val file =
            File(
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath,
                DecoderConfig.decodeBase64WithKey(byteArrayOf(), 255)
            )

        return file.absolutePath;
    }
}
