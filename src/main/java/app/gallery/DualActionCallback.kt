/*
 * Adapts two lambdas to a confirm-dialog listener, so that confirming runs deleteAction and
 * cancelling runs undoAction.
 */
package app.gallery

import app.cleanup.dialog.RecycleConfirmDialog

    class DualActionCallback(private val deleteAction: () -> Unit, private val undoAction: () -> Unit) : RecycleConfirmDialog.Listener {

        override fun delete() {
            deleteAction.invoke()
        }

        override fun onCancel() {
            undoAction.invoke()
        }
    }
