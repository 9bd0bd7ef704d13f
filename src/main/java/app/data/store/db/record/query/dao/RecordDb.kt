package app.data.store.db.record.query.dao

import com.base.core.lib.data.kv.CleanerViewModel
import io.reactivex.rxjava3.core.Single

/**
 * The app's counted records (a count and the time it was last set, per key, in the key-value store:
 * [CleanerViewModel]), read as the developer console counts them.
 */
object RecordDb {
    private val dao = RecordDao()

    @JvmStatic
    fun dao(): RecordDao = dao

    class RecordDao {
        /** The count recorded under [key], 0 if none. */
        fun countRecords(key: String): Single<Int> = Single.fromCallable { CleanerViewModel.getRecord(key)?.count ?: 0 }

        /** The count recorded under [key] if it was set at [since] (ms) or later, else 0. */
        fun countRecordsFrom(key: String, since: Long): Single<Int> = Single.fromCallable {
            CleanerViewModel.getRecord(key)?.takeIf { it.time >= since }?.count ?: 0
        }
    }
}
