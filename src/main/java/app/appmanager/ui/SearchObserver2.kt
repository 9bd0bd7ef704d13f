/*
 * Filters the view model's current app list by the query text and passes the result to the
 * presenter's submitItems.
 */
package app.appmanager.ui

import app.data.model.info.AppInfo
import androidx.lifecycle.Observer
import java.util.LinkedHashSet
import java.util.Locale

class SearchObserver2<T>(val presenter: ManagerFragment) : Observer<String?> {
    override fun onChanged(q: String?) {
        val model = presenter.getViewModel()
        var liveAppData = model.appList.current()

        // LinkedHashSet keeps the list's order and drops duplicate entries.
        var newList = LinkedHashSet<AppInfo>()
        // A missing or empty list submits an empty set, and an empty query submits the full list.
        if (liveAppData == null || liveAppData.isEmpty()) {
            presenter.submitItems(newList)
        } else if (q == null || q.isEmpty()) {
            presenter.submitItems(liveAppData)
        } else {
            for (appInfo in liveAppData) {
                // Lowercases both sides with the Chinese locale to match substrings without regard
                // to case; a null versionName makes !! throw.
                if (!appInfo.versionName?.toLowerCase(Locale.CHINA)
                        ?.contains(q.toLowerCase(Locale.CHINA))!!
                ) {
                    continue
                }
                newList.add((appInfo))
            }
            presenter.submitItems(newList)
        }

    }
}
