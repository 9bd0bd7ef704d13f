/*
 * Shared singleton dialog click handler whose press does nothing.
 */
package app.ads.ui

import android.content.DialogInterface

object NoOpClickListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // No operation (NoOp).
    }

}
