package app.cache.model2

import app.config.model.LegacyUpdateInfo
import app.config.model.UpdateEntry
import app.config.model.UpdateInfo

interface ItemStore {
    suspend fun loadItems(): List<UpdateInfo>
    fun fetchAll(limit: Int): Int
    suspend fun loadPending(): List<UpdateEntry>
    suspend fun loadExpired(): List<UpdateEntry>
    suspend fun loadLegacy(): List<LegacyUpdateInfo>
    suspend fun loadAll(): List<UpdateInfo>
    suspend fun removeSelected(items: List<UpdateInfo>): Boolean
    suspend fun hasSelected(items: List<UpdateInfo>): Boolean
}
