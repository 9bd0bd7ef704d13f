/*
 * Builds the home-menu snapshot: five lists are loaded from the item store, pruned and flagged by
 * filterItems, given retry counts by resolveTypes, then bundled with the number of days since the
 * proxy's update time. resolveTypes runs on the filtered lists, so dropped items get no retry
 * count.
 */
package app.cleanup.home

import kotlinx.coroutines.rx3.await
import app.cache.model2.ItemStore
import app.data.model.info.Snapshot
import app.codec.ByteStrings
import app.common.util.DateUtils
import app.config.model.UpdateInfo
import app.config.cache2.AppProxy

class HomeRepository(@JvmField val dataSource: ItemStore) {

    private companion object {
        private val TAG = ByteStrings.StringToBytes(byteArrayOf(), 81)
    }

    fun <T : UpdateInfo> filterItems(
        items: List<T>?
    ): List<T>? {
        // Null or empty input is returned as-is, so callers may get null rather than an empty
        // list.
        if (items == null || items.isEmpty()) return items

        // Removes from a copy through its iterator, so the caller's list is left unchanged and no
        // ConcurrentModificationException occurs.
        val newList = items.toMutableList()
        val iterator = newList.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            // Async-install items are dropped only while the proxy reports enabled; kept items are
            // changed in place.
            if (item.isInstallAsync && AppProxy.isEnabled()) {
                iterator.remove()
            } else {
                if (item.isAllowRoaming) {
                    // Roaming items become pending once a day has passed: daysBetween 0 gives
                    // false, 1 or more gives true.
                    item.pending = DateUtils.daysBetween(item.updateTime) >= 1
                }
            }
        }
        return newList
    }

    fun <T : UpdateInfo> resolveTypes(items: List<T>?) {
        if (items == null || items.isEmpty()) return
        items.forEach { item ->
            item.retryCount = dataSource.fetchAll(item.type)
        }
    }

    suspend fun getHomeMenuData(): Snapshot {
        val groups = filterItems(dataSource.loadGroups())
        val footers = filterItems(dataSource.loadFooters())
        val items = filterItems(dataSource.loadItems())
        val settings = filterItems(dataSource.loadExtras())
        val sections = filterItems(dataSource.loadSections())

        resolveTypes(groups)
        resolveTypes(footers)
        resolveTypes(items)
        resolveTypes(settings)
        resolveTypes(sections)

        // A failed or interrupted load of the update time is printed and counted as zero days.
        val daysSinceUpdate = try {
            val updateTime = AppProxy.loadDeferred().await()
            DateUtils.daysBetween(updateTime)
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }

        return Snapshot(
            groups = groups,
            footers = footers,
            items = items,
            extras = settings,
            sections = sections,
            level = daysSinceUpdate
        )
    }
}
