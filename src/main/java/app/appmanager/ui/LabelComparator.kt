package app.appmanager.ui

import app.data.model.info.AppInfo

/**
 * 应用使用时长比较器
 * 根据应用的使用时长进行比较和排序
 */
class LabelComparator : Comparator<AppInfo> {

    /**
     * 比较两个应用信息对象的使用时长
     * @param item1 第一个应用信息对象
     * @param item2 第二个应用信息对象
     * @return 比较结果，负数表示item1小于item2，正数表示item1大于item2，0表示相等
     */
    override fun compare(item1: AppInfo, item2: AppInfo): Int {
        return compareValues(item1.usageTime, item2.usageTime) // 按使用时间比较
    }
}
