/*
 * Shows a cancelable dialog built from an inflated layout whose button cancels it. The click
 * listener is attached after show(), once the dialog it closes exists.
 */
package app.menu.dialog

import app.Ids
import app.Layouts
import android.content.Context
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog as DeleteRequest

class ToolsFailureDialog {
    companion object {
        @JvmStatic
        fun showDialog(context: Context) {
            val dialogView = View.inflate(context, Layouts.cleanupx_open_tools_failure, null)
            val button = dialogView.findViewById<View>(Ids.button) as Button
            val builder = DeleteRequest.Builder(context)
            builder.setView(dialogView)
            // Lets the back key or an outside tap close the dialog, as well as the button.
            builder.setCancelable(true)

            val dialog = builder.create()
            dialog.show()

            button.setOnClickListener { dialog.cancel() }
        }
    }
}
