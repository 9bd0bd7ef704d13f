package app.cache.model2

import app.config.model.DefaultSegment
import app.config.model.LegacyUpdateInfo
import app.config.model.UpdateInfo

/**
 * The cleaner home's menu data (HomeDataImpl): the top group, the footer and item lists, the legacy sections and the
 * extras, each entry's icon, and the saved orders. HomeRepository reads the lists under its own names (load...).
 */
interface ItemStore {
    suspend fun fetchAll(): List<UpdateInfo>
    suspend fun fetchTopItems(): List<DefaultSegment>
    suspend fun fetchCachedOrDefault(): List<DefaultSegment>
    suspend fun fetchLegacyItems(): List<LegacyUpdateInfo>
    suspend fun fetchNone(): List<UpdateInfo>?
    fun getIconRes(id: Int): Int
    suspend fun removeSelected(items: List<UpdateInfo>): Boolean
    suspend fun hasSelected(items: List<UpdateInfo>): Boolean

    suspend fun loadGroups(): List<UpdateInfo> = fetchAll()
    suspend fun loadFooters(): List<DefaultSegment> = fetchTopItems()
    suspend fun loadItems(): List<DefaultSegment> = fetchCachedOrDefault()
    suspend fun loadExtras(): List<UpdateInfo>? = fetchNone()
    suspend fun loadSections(): List<LegacyUpdateInfo> = fetchLegacyItems()

    /** An entry's icon, in the form HomeRepository stores it (the entry's retryCount holds its icon). */
    fun fetchAll(type: Int): Long = getIconRes(type).toLong()
}
