/*
 * Receives updates of any type and discards them without acting on them.
 */
package app.appmanager.ui

import androidx.lifecycle.Observer

class MapObserver : Observer<Any?> {
    override fun onChanged(it: Any?) {
        it
    }
}

/**
 * Shared MapObserver instance for registering on an observable source.
 */
val iconCacheObserver = MapObserver()
