/*
 * Orders AppInfo items by usageTime, highest first, by swapping the arguments; null items throw.
 */
package app.appmanager.ui

import app.data.model.info.AppInfo

class ReversedSecondaryComparator<T>() : Comparator<AppInfo> {
    override fun compare(p0: AppInfo?, p1: AppInfo?): Int {
        return compareValues(p1!!.usageTime, p0!!.usageTime)
    }
}
