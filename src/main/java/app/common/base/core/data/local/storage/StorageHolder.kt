package app.common.base.core.data.local.storage

import app.common.base.core.data.local.CounterRecord
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.await

/**
 * The counters and times that the ad throttles keep, as Rx streams on the default MMKV store. An int written under
 * a key is a counter: the time of each write is kept with it, so that [readRecord] gives the counter and its date.
 */
class StorageHolder private constructor() {
    private val kv: MMKV get() = MMKV.defaultMMKV()

    private fun timeKey(key: String) = "$key#time"

    fun readInt(key: String, defaultValue: Int): Single<Int> = Single.fromCallable { kv.decodeInt(key, defaultValue) }

    fun writeInt(key: String, value: Int): Completable = Completable.fromAction {
        kv.encode(key, value)
        kv.encode(timeKey(key), System.currentTimeMillis())
    }

    fun readLong(key: String, defaultValue: Long): Single<Long> =
        Single.fromCallable { kv.decodeLong(key, defaultValue) }

    fun writeLong(key: String, value: Long): Completable = Completable.fromAction { kv.encode(key, value) }

    /** [readInt] under the name the cache refreshers use. */
    fun getInt(key: String, defaultValue: Int): Single<Int> = readInt(key, defaultValue)

    /** Writes the counter at once. */
    fun putInt(key: String, value: Int) {
        writeInt(key, value).blockingAwait()
    }

    /** [readInt] under the name the flow page's rollback uses. */
    fun read(key: String, defaultValue: Int): Single<Int> = readInt(key, defaultValue)

    /** [putInt] under the name the flow page's rollback uses. */
    fun write(key: String, value: Int) = putInt(key, value)

    /** The counter under [key]; none if it was never written. */
    fun readRecord(key: String): Maybe<CounterRecord> = Maybe.fromCallable {
        val time = kv.decodeLong(timeKey(key), 0L)
        if (time == 0L) null else CounterRecord(key).apply {
            rowId = 1L
            count = kv.decodeInt(key, 0)
            timestamp = time
        }
    }

    /** [readRecord] under the name the interval throttles use (app.ads.loader.AdConfig). */
    fun findByKey(key: String): Maybe<CounterRecord> = readRecord(key)

    /** [readInt] under the name the interval throttles use. */
    fun readCount(key: String, defaultValue: Int): Single<Int> = readInt(key, defaultValue)

    /** [writeInt] under the name the interval throttles use. */
    fun writeCount(key: String, value: Int): Completable = writeInt(key, value)

    companion object {
        private val instance by lazy { StorageHolder() }

        /** The counter table, as the interval throttles reach it. */
        @JvmStatic
        fun dao(): StorageHolder = instance

        @JvmStatic
        fun get(): StorageHolder = instance

        @JvmName("sharedInstance")
        fun getInstance(): StorageHolder = instance

        suspend fun getInt(key: String, defaultValue: Int): Int = get().readInt(key, defaultValue).await()

        suspend fun putInt(key: String, value: Int) {
            get().writeInt(key, value).await()
        }
    }
}
