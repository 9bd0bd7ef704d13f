/*
 * Action that sets the given fragment's loadDisposable to null when run.
 */
package app.ad.ui

import io.reactivex.rxjava3.functions.Action

class ClearDisposableTask(val fragment: NewsFeedTabFragment) : Action {
    override fun run() {
        fragment.loadDisposable = null
    }
}
