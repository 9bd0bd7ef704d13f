/*
 * Sorts AppInfo items by lastUpdateTime ascending; either argument being null throws
 * NullPointerException through !!.
 */
package app.appmanager.ui

import app.data.model.info.AppInfo

class AscendingPrimaryComparatorB<T>() : Comparator<AppInfo> {
    override fun compare(p0: AppInfo?, p1: AppInfo?): Int {
        return compareValues(p0!!.lastUpdateTime, p1!!.lastUpdateTime)
    }
}
