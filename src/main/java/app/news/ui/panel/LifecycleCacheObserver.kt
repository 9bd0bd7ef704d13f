/*
 * Ties a page's entry in the PageRegistry singleton to a lifecycle: the page is registered on
 * ON_CREATE and unregistered on ON_DESTROY, after which the observer removes itself from the given
 * lifecycle.
 */
package app.news.ui.panel

import androidx.lifecycle.Lifecycle
import com.drakeet.purewriter.ObscureLifecycleEventObserverWrapper
import app.wallpaper.PageHolder
import androidx.lifecycle.LifecycleOwner
import app.lifecycle.observer.StateChangeObserver
import app.pages.PageRegistry

class LifecycleCacheObserver(
    val page: PageHolder,
    val lifecycle: Lifecycle,
) : StateChangeObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                PageRegistry.getInstance().register(page)
            }
            Lifecycle.Event.ON_DESTROY -> {
                PageRegistry.getInstance().unregister(page)
                // A fresh wrapper is built here, so removal relies on it matching the one that was
                // added.
                lifecycle.removeObserver(ObscureLifecycleEventObserverWrapper(this))
            }
            else -> { }
        }
    }
}
