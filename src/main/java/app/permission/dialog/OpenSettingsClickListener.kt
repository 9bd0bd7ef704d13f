/*
 * Subtitle listener that builds an intent whose data URI joins a decoded scheme with this app's
 * package name, starts it, then logs and dismisses through the fragment it holds.
 */
package app.permission.dialog

import android.content.Intent
import android.net.Uri
import android.view.View
import app.base.context.getApplication
import app.base.context.getContext
import app.codec.base64.Base64Decoder
import app.permission.storage.PermissionLogger
import app.codec.StringDecoder

/** Starts an activity for this app's package URI, logs the tap and closes the dialog. */
internal class OpenSettingsClickListener(private val dialog: PermissionDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val intent = Intent(StringDecoder.ByteStringDecoder(ByteArray(0), 224)).apply {
            // NEW_TASK lets startActivity work when getContext() returns a context that is not an
            // activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            data = Uri.fromParts(
                Base64Decoder.decodeBase64WithKey(ByteArray(0), 46),
                getApplication().packageName,
                null
            )
        }
        getContext().startActivity(intent)
        // Reached only if startActivity did not throw.
        PermissionLogger.recordRequest(dialog.permissionName!!, Base64Decoder.decodeBase64WithKey(ByteArray(0), 72))
        dialog.dismiss()
    }
}
