/*
 * Orders AppInfo items by fileSize in ascending order, so sorting puts smaller apps first.
 */
package app.appmanager.ui

import app.data.model.info.AppInfo

/**
 * 应用信息比较器
 * 用于按应用大小对应用信息进行排序
 */
class ItemComparator : Comparator<AppInfo> {
    override fun compare(item1: AppInfo, item2: AppInfo): Int {
        return compareValues(item1.fileSize, item2.fileSize) // 按文件大小比较
    }
}
