/*
 * Opens a file path in another app: it logs an exposure event, derives a MIME type from the file
 * extension, builds an intent with a URI from FileUtils, and starts it unless no activity, or only
 * this app's own, resolves it. Failures while starting the activity show a toast instead of
 * propagating.
 */
package app.cart.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ResolveInfo
import android.webkit.MimeTypeMap
import app.codec.base64.Base64Decoder
import app.main.base.toast.ToastUtils
import app.stats.events.EventReporter
import app.home.header.FileUtils
import app.cache.viewmodel.CleanupViewModel
import app.codec.bytes.ByteStringDecoder
import java.io.File

class OpenFileAction(@JvmField val holder: OpenFileHolder) : (String) -> Unit {
    /**
     * Silences the deprecation warning of PackageManager.queryIntentActivities(Intent, Int) used
     * below.
     */
    @Suppress("DEPRECATION")
    override fun invoke(file: String) {
        val fragment = holder.fragment
        val size = (fragment.requireViewModel() as CleanupViewModel).cacheSize
        EventReporter.instance.reportExposure(
            ByteStringDecoder.decode(byteArrayOf(), 194),
            when (size) {
                2 -> Base64Decoder.decodeBase64WithKey(byteArrayOf(), 198)
                4 -> ByteStringDecoder.decode(byteArrayOf(), 27)
                else -> Base64Decoder.decodeBase64WithKey(byteArrayOf(), 71)
            }
        )
        val activity = holder.fragment.requireActivity()
        val extension = FileUtils.getExtension(file)
        // The extension's first character is dropped before the lookup; an unknown extension makes
        // MimeTypeMap return null, which becomes an empty string so the first branch shows a
        // toast.
        val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.substring(1)) ?: ""
        val intent = Intent(ByteStringDecoder.decode(byteArrayOf(), 3))
        val uri = FileUtils.getFileUri(File(file))
        when {
            mime.isEmpty() -> {
                ToastUtils.showOnMainThread(
                    ByteStringDecoder.decode(byteArrayOf(), 20)
                )
            }

            else -> {
                // For one specific MIME type only the data URI is set, plus a boolean extra; every
                // other type sets data and type together.
                if (Base64Decoder.decodeBase64WithKey(byteArrayOf(), 205) == mime) {
                    intent.data = uri
                    intent.putExtra(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 56), true)
                } else {
                    intent.setDataAndType(uri, mime)
                }
                // Grants the receiving app read and write access to the URI.
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // ActivityNotFoundException and SecurityException are both RuntimeExceptions, so
                // their catches must stay before the general one or they would never be reached.
                try {
                    val pm = activity.packageManager
                    val list: List<ResolveInfo> = pm.queryIntentActivities(intent, 0)
                    // Only start the intent when an app other than this one can handle it
                    if (list.isEmpty() || (list.size == 1 && activity.applicationInfo.packageName == list[0].activityInfo.packageName)) {
                        ToastUtils.showOnMainThread(
                            ByteStringDecoder.decode(byteArrayOf(), 86)
                        )
                    } else {
                        activity.startActivity(intent)
                    }
                } catch (e: ActivityNotFoundException) {
                    ToastUtils.showOnMainThread(
                        ByteStringDecoder.decode(byteArrayOf(), 234)
                    )
                } catch (e: SecurityException) {
                    ToastUtils.showOnMainThread(
                        ByteStringDecoder.decode(byteArrayOf(), 18)
                    )
                } catch (e: RuntimeException) {
                    ToastUtils.showOnMainThread(
                        Base64Decoder.decodeBase64WithKey(byteArrayOf(), 72)
                    )
                }
            }
        }
    }
}
