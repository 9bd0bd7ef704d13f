package app.ads.data

/** One stored click count of a cache entry (rows of the DAO [AdWebListener]). */
class Checks(@JvmField val cacheId: Long, @JvmField val clicks: Int) {
    @JvmField
    var id: Int? = null
}
