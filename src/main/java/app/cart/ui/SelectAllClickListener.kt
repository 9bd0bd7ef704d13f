package app.cart.ui

import android.view.View
import app.cleaner.ui.selection.manager.obtainCleanupActions
import app.stats.events.EventReporter
import app.codec.base64.Base64Decoder.decodeBase64WithKey
import app.codec.StringDecoder.decodeByteString

/**
 * Click listener that reports the click and, when there are items, asks the
 * owner's header helper to show its dialog with confirm and cancel callbacks.
 * Confirming shows a loading indicator and starts a [MediaLoadTask].
 */
class SelectAllClickListener(
    /**
     * Reference to the hosting fragment instance
     */
    val owner: SelectFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Current list of items from the selection manager
        val items = obtainCleanupActions().items
        // Return early if there are no items
        val isEmpty = items.isEmpty()
        if (isEmpty) {
            return
        }

        // Report the click with a parameter based on the current state
        val state = SelectFragment.obtainViewModel(owner).cleanupState
        val forDisplayValue = decodeBase64WithKey(ByteArray(0), 95)
        val forDisplayParam = when (state) {
            2 -> decodeBase64WithKey(ByteArray(0), 198)

            4 -> decodeByteString(ByteArray(0), 27)

            else -> decodeBase64WithKey(ByteArray(0), 71)
        }
        EventReporter.report(forDisplayValue, forDisplayParam)

        // Show the header helper's dialog with confirm and cancel callbacks
        val headerHelper = owner.headerHelper
        if (headerHelper != null) {
            val activity = owner.requireActivity()

            val confirmAction: () -> Unit = {
                // Report the confirmation with a parameter based on the current state
                val currentState = SelectFragment.obtainViewModel(owner).cleanupState
                val forDisplayValue = decodeBase64WithKey(ByteArray(0), 79)
                val forDisplayParam = when (currentState) {
                    2 -> decodeBase64WithKey(ByteArray(0), 198)

                    4 -> decodeByteString(ByteArray(0), 27)

                    else -> decodeBase64WithKey(ByteArray(0), 71)
                }
                EventReporter.report(forDisplayValue, forDisplayParam)

                // Show loading indicator
                owner.showLoading(decodeByteString(ByteArray(0), 125))
                // Make the loading indicator non-cancelable
                owner.setLoadingCancelable(false)

                // Keep a reference to the load task and start it
                val task = MediaLoadTask(owner)
                owner.loadTask = task
                task.run()
            }

            val cancelAction: () -> Unit = {
                // Report the cancellation with a parameter based on the current state
                val currentState = SelectFragment.obtainViewModel(owner).cleanupState
                val forDisplayValue = decodeBase64WithKey(ByteArray(0), 50)
                val forDisplayParam = when (currentState) {
                    2 -> decodeBase64WithKey(ByteArray(0), 198)

                    4 -> decodeByteString(ByteArray(0), 27)

                    else -> decodeBase64WithKey(ByteArray(0), 71)
                }
                EventReporter.report(forDisplayValue, forDisplayParam)
            }

            val loadingMessage = decodeByteString(ByteArray(0), 125)
            headerHelper.showHeaderDialog(
                activity,
                items,
                confirmAction,
                cancelAction,
                loadingMessage
            )
        }
    }
}
