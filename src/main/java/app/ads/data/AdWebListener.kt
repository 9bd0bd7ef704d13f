package app.ads.data

/** DAO of [Checks]; [AdActivityLauncher] is its Room implementation. */
interface AdWebListener {
    suspend fun delete(vararg checks: Checks)

    suspend fun deleteAll()

    suspend fun getAll(): List<Checks>

    suspend fun insert(vararg checks: Checks)

    suspend fun getByCacheId(cacheId: Long): List<Checks>
}
