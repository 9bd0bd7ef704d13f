/*
 * Orders AppInfo items by lastUpdateTime, newest first, by passing p1 before p0 to compareValues.
 */
package app.appmanager.ui

import app.data.model.info.AppInfo

class ReversedPrimaryComparator<T>() : Comparator<AppInfo> {
    override fun compare(p0: AppInfo?, p1: AppInfo?): Int {
        return compareValues(p1!!.lastUpdateTime, p0!!.lastUpdateTime)
    }
}
