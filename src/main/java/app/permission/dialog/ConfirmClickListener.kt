/*
 * Icon listener that keeps the fragment so it can read the fragment's permission name and dismiss
 * it.
 */
package app.permission.dialog

import android.view.View
import app.codec.StringDecoder
import app.permission.storage.PermissionLogger

/** Logs the tap and closes the dialog. */
internal class ConfirmClickListener(private val dialog: PermissionDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // A null permissionName throws here, before dismiss.
        PermissionLogger.recordRequest(dialog.permissionName!!, StringDecoder.ByteStringDecoder(ByteArray(0), 199))
        dialog.dismiss()
    }
}
