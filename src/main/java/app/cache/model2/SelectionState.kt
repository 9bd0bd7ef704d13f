package app.cache.model2

import app.cleanup.adapter2.AppCleanupAdapter
import app.data.model.info.AppInfo
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import java.math.BigDecimal

class SelectionState : ViewModel() {
    val selectedItems = mutableMapOf<Int, Boolean>()
    var adapterMap: MutableMap<Int, AppCleanupAdapter> = mutableMapOf()
    var selectionChanges = MutableLiveData(mutableMapOf<Int, Boolean>())
    var totalBytes = MutableLiveData(BigDecimal(0L))
    var currentText = MutableLiveData("")
    val stringFlags = mutableMapOf<String, Boolean>()
    var selectedApps = MutableLiveData(mutableSetOf<AppInfo>())
    var isBusy = MutableLiveData(false)
    var message = MutableLiveData("")

    fun setSelected(appId: Int, selected: Boolean) {
        selectedItems[appId] = selected
        selectionChanges.setValue(selectedItems)
    }
}
