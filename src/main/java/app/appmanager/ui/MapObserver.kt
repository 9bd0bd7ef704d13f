package app.appmanager.ui

import core.observe.ChangeListener

class MapObserver : ChangeListener<Map<String?, List<String?>?>?> {
    override fun onChanged(it: Map<String?, List<String?>?>?) {
        it
    }
}

val iconCacheObserver = MapObserver()
