/*
 * Orders AppInfo items by fileSize, smallest first; null items throw NullPointerException.
 */
package app.appmanager.ui

import app.data.model.info.AppInfo

class KeyComparator<T>() : Comparator<AppInfo> {
    override fun compare(p0: AppInfo?, p1: AppInfo?): Int {
        return compareValues(p0!!.fileSize, p1!!.fileSize)
    }
}
