/*
 * Builds a new GroupHost over the given container on each call.
 */
package app.host

import android.view.ViewGroup

/**
 * 窗口通用视图提供端创建
 */
object HostFactory {
    fun create(group: ViewGroup): GroupHost {
        return GroupHost(group)
    }
}
