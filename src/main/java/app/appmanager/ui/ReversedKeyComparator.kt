/*
 * Orders AppInfo items by fileSize, largest first, by swapping the arguments to compareValues.
 */
package app.appmanager.ui

import app.data.model.info.AppInfo

class ReversedKeyComparator<T>() : Comparator<AppInfo> {
    override fun compare(p0: AppInfo?, p1: AppInfo?): Int {
        return compareValues(p1!!.fileSize, p0!!.fileSize)
    }
}
