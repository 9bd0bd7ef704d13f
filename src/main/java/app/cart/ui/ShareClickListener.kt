/*
 * Shares the single selected cleanup item through a system chooser. It uses the item's content Uri
 * when there is one, or else a Uri built from the file path in its codecs field. The host state's
 * type is saved before either share starts.
 */
package app.cart.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import app.core.base.delegate.AppComponentHolder.Companion.baseAppComponent
import app.base.ui.ToastKt
import app.codec.StringDecoder
import app.home.header.TypeNames
import app.selection.SelectionManager
import app.codec.bytes.ByteStringDecoder
import java.io.File
import androidx.core.content.FileProvider

class ShareClickListener(val host: ModelHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        val items = SelectionManager.obtainCleanupActions().items
        // Nothing selected means nothing to share, so the click is ignored.
        if (items.isEmpty()) {
            return
        }

        // Only one item can be shared at a time; a selection of two or more shows a toast and
        // stops.
        if (items.size > 1) {
            ToastKt.showOnMainThread(StringDecoder.decode(byteArrayOf(), 74))
            return
        }

        val media = items[0]
        if (media.uri != null) {
            TypeNames.saveType(ModelHolder.state(this.host).type)
            val context = this.host.requireActivity()
            val uri = media.uri!!

            val shareIntent = Intent(StringDecoder.decode(byteArrayOf(), 2))
            shareIntent.putExtra(StringDecoder.decode(byteArrayOf(), 71), uri)
            shareIntent.type = ByteStringDecoder.decode(byteArrayOf(), 34)
            context.startActivity(Intent.createChooser(shareIntent, StringDecoder.decode(byteArrayOf(), 230)))

        } else {
            TypeNames.saveType(ModelHolder.state(this.host).type)
            val context = this.host.requireActivity()
            val file = File(media.codecs)
            // A missing file ends the click silently, with no toast and no chooser.
            if (file.exists()) {
                val shareIntent = Intent(StringDecoder.decode(byteArrayOf(), 92))
                var vurl = StringDecoder.decode(byteArrayOf(), 49)
                var uri: Uri? = null
                if (Build.VERSION.SDK_INT >= 24) {
                    val appCom = baseAppComponent
                    uri = FileProvider.getUriForFile(
                        appCom.appContext(),
                        ByteStringDecoder.decode(byteArrayOf(), 97),
                        file
                    )
                } else {
                    uri = Uri.fromFile(file)
                }
                shareIntent.putExtra(vurl, uri)
                shareIntent.type = StringDecoder.decode(byteArrayOf(), 127)
                context.startActivity(Intent.createChooser(shareIntent, StringDecoder.decode(byteArrayOf(), 252)))
            }
        }

    }

}
