/*
 * Holds selection state for a page in a ViewModel: plain maps keyed by Int or String, plus
 * LiveData for the byte total, a text, a set of apps, the isBusy flag and a message. The many
 * read-only aliases return these same backing objects, so a change made under one name is seen
 * under all of them.
 */
package app.cache.model2

import app.cleanup.adapter2.AppCleanupAdapter
import app.data.model.info.AppInfo
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import java.math.BigDecimal

class SelectionState : ViewModel() {
    /**
     * This is the map that setSelected publishes to selectionChanges, so observers get this very
     * map, not a copy.
     */
    val selectedItems = mutableMapOf<Int, Boolean>()
    var adapterMap: MutableMap<Int, AppCleanupAdapter> = mutableMapOf()
    /**
     * Starts with its own empty map and holds selectedItems itself only after the first
     * setSelected.
     */
    var selectionChanges = MutableLiveData(mutableMapOf<Int, Boolean>())
    var totalBytes = MutableLiveData(BigDecimal(0L))
    var currentText = MutableLiveData("")
    val stringFlags = mutableMapOf<String, Boolean>()
    var selectedApps = MutableLiveData(mutableSetOf<AppInfo>())
    var isBusy = MutableLiveData(false)
    var message = MutableLiveData("")

    // The pages, the host and the row adapter read these under their own names
    val adapters get() = adapterMap
    /**
     * Each alias gives back the backing object, e.g. selectionMap, checkedPackages and
     * checkedStates are all stringFlags.
     */
    val selectionMap get() = stringFlags
    val checkedPackages get() = stringFlags
    val checkedStates get() = stringFlags
    val totalSize get() = totalBytes
    val totalSizeText get() = currentText
    val searchText get() = currentText
    val visibilityOfUninstall get() = currentText
    val eventData get() = message
    val activityEvents get() = message
    val apps get() = selectedApps
    val appsData get() = selectedApps
    val appList get() = selectedApps
    val itemsData get() = selectedApps
    val modeData get() = selectedApps
    val selectedAppsSize get() = selectionChanges
    val sortStates get() = selectionChanges
    val stateData get() = selectionChanges
    val checkedData get() = selectionChanges
    val tabState get() = selectionChanges
    val selection get() = selectionChanges
    val uninstallEvent get() = isBusy
    val clearSearch get() = isBusy
    val totalSelectedApps get() = isBusy
    fun setSortState(appId: Int, selected: Boolean) = setSelected(appId, selected)
    fun setTab(appId: Int, selected: Boolean) = setSelected(appId, selected)
    fun select(appId: Int, selected: Boolean) = setSelected(appId, selected)

    /**
     * setSelected(5, true) sets selectedItems[5] = true, then sets the whole map on
     * selectionChanges so observers fire; setValue must run on the main thread.
     */
    fun setSelected(appId: Int, selected: Boolean) {
        selectedItems[appId] = selected
        selectionChanges.setValue(selectedItems)
    }
}
