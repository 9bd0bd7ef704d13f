package app.cache.model2

import app.cleanup.adapter2.AppCleanupAdapter
import app.data.model.info.AppInfo
import o0oo0ooO.oO0OOOO0.oo0o00Oo
import o0oo0ooO.oO0OOOO0.oooO00oo
import java.math.BigDecimal

class SelectionState : oo0o00Oo() {
    val selectedItems = mutableMapOf<Int, Boolean>()
    var adapterMap: MutableMap<Int, AppCleanupAdapter> = mutableMapOf()
    var selectionChanges = oooO00oo(mutableMapOf<Int, Boolean>())
    var totalBytes = oooO00oo(BigDecimal(0L))
    var currentText = oooO00oo("")
    val stringFlags = mutableMapOf<String, Boolean>()
    var selectedApps = oooO00oo(mutableSetOf<AppInfo>())
    var isBusy = oooO00oo(false)
    var message = oooO00oo("")

    fun setSelected(appId: Int, selected: Boolean) {
        selectedItems[appId] = selected
        selectionChanges.oOOOo0oO(selectedItems)
    }
}
