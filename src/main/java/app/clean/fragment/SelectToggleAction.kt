/*
 * Applies a snapshot's select or deselect to the view model summary, then refreshes the
 * repository.
 */
package app.clean.fragment

import app.cache.viewmodel.SettingsViewModel
import app.tx.model.Snapshot
import com.vellafen.module.tx.TxCleanFragment

class SelectToggleAction(private val fragment: TxCleanFragment) :
    (Boolean, Snapshot) -> Unit {
    override fun invoke(selected: Boolean, snapshot: Snapshot) {
        val vm = fragment.getViewModel() as SettingsViewModel
        if (selected) {
            // The running size grows by the snapshot's timestamp value, and deselecting subtracts
            // the same amount.
            vm.summary.size += snapshot.timestamp
            // Removing before adding keeps at most one copy of a reselected snapshot.
            if (vm.summary.entries?.contains(snapshot) == true) {
                vm.summary.entries?.remove(snapshot)
            }
            vm.summary.entries?.add(snapshot)
        } else {
            vm.summary.size -= snapshot.timestamp
            if (vm.summary.entries?.contains(snapshot) == true) {
                vm.summary.entries?.remove(snapshot)
            }
        }
        // Refresh runs after every toggle, in either direction.
        vm.cleanRepository.refresh(vm.summary)
    }
}
