/*
 * Orders apps by lastUpdateTime, passing o2 before o1 so the result reverses
 * CoroutineUtils.compare's order.
 */
package app.appmanager.ui

import app.data.model.info.AppInfo
import app.util.CoroutineUtils

class AppItemFieldComparator : Comparator<AppInfo> {
    override fun compare(o1: AppInfo, o2: AppInfo): Int {
        return CoroutineUtils.compare(o2.lastUpdateTime, o1.lastUpdateTime)
    }
}
