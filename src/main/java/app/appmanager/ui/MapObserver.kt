package app.appmanager.ui

import androidx.lifecycle.Observer

class MapObserver : Observer<Map<String?, List<String?>?>?> {
    override fun onChanged(it: Map<String?, List<String?>?>?) {
        it
    }
}

val iconCacheObserver = MapObserver()
