package app.appmanager.ui

import app.cleanup.adapter2.AppCleanupAdapter

class SilentIntListener : AppCleanupAdapter.OnItemCheckListener {
    override fun onItemChecked(position: Int) {

    }
}
