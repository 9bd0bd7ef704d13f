/*
 * Derives a file name's tail and a shareable Uri for a file. getFileUri uses FileProvider on API
 * 24 and above, with the app context and a decoded authority, and falls back to a plain file Uri
 * below that.
 */
package app.home.header

import app.core.base.delegate.AppComponentHolder
import app.codec.base64.Base64Decoder
import androidx.core.content.FileProvider as AppFileProvider
import app.codec.StringDecoder

import android.net.Uri
import android.os.Build

import java.io.File

object FileUtils {
    fun getExtension(fileName: String): String {
        val index = fileName.indexOf(string = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 226))
        // Only the first match counts, so the tail keeps the marker itself and everything after
        // it. With no match the result is an empty string.
        return if (index >= 0) {
            fileName.substring(startIndex = index)
        } else {
            ""
        }
    }

    fun getFileUri(file: File): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val context = AppComponentHolder.baseAppComponent.context
            val lambda =
                AppFileProvider.getUriForFile(context, StringDecoder.ByteStringDecoder(byteArrayOf(), 97), file)
            lambda
        } else {
            Uri.fromFile(file)
        }
    }
}
