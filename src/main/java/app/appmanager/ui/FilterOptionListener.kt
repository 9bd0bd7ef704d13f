/*
 * Reacts to a check change in a two-button radio group in a popup: it clears the view model's
 * selection, then uses the checked button and this listener's option string to report an event and
 * pass a numeric code to select before dismissing the popup.
 */
package app.appmanager.ui

import android.widget.RadioGroup
import app.appmanager.R
import app.codec.StringDecoder
import app.stats.events.EventReporter
import cleanup.appmanager.AppManagerFragment
import guard.text.TextDecoder

class FilterOptionListener(@JvmField val owner: AppManagerFragment, @JvmField val option: String) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(radioGroup: RadioGroup, i: Int) {
        // This runs before the id check, so the selection is cleared even for ids other than
        // btnOne and btnTwo, which leave the popup open.
        owner.viewModel.selection.value?.clear()
        // Report the chosen sort order, apply it and close the popup
        if (i == R.id.btnOne) {
            when(option) {
                // An option matching none of these decoded strings reaches the empty else, so
                // nothing is reported or selected, yet the popup is still dismissed.
                StringDecoder.decode(byteArrayOf(), 28) -> {
                    EventReporter.reportStart(StringDecoder.decode(byteArrayOf(), 4))
                    owner.viewModel.select(5, true)
                }
                StringDecoder.decode(byteArrayOf(), 129) -> {
                    EventReporter.reportStart(StringDecoder.decode(byteArrayOf(), 10))
                    owner.viewModel.select(1, true)
                }
                TextDecoder.decode(byteArrayOf(), 167) -> {
                    EventReporter.reportStart(StringDecoder.decode(byteArrayOf(), 23))
                    owner.viewModel.select(3, true)
                }
                else -> {}
            }
            owner.popupWindow?.dismiss()
        } else if (i == R.id.btnTwo) {
            when(option) {
                StringDecoder.decode(byteArrayOf(), 149) -> {
                    EventReporter.reportStart(TextDecoder.decode(byteArrayOf(), 228))
                    owner.viewModel.select(6, true)
                }
                StringDecoder.decode(byteArrayOf(), 178) -> {
                    EventReporter.reportStart(StringDecoder.decode(byteArrayOf(), 180))
                    owner.viewModel.select(2, true)
                }
                TextDecoder.decode(byteArrayOf(), 87) -> {
                    EventReporter.reportStart(TextDecoder.decode(byteArrayOf(), 183))
                    owner.viewModel.select(4, true)
                }
                else -> {}
            }
            owner.popupWindow?.dismiss()
        }

    }
}
