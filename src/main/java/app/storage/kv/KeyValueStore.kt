package app.storage.kv

import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Completable

/** The app's key-value store on MMKV; writes run as [Completable]s, objects are stored as their JSON. */
class KeyValueStore private constructor(private val mmkv: MMKV) {

    fun putObject(key: String, value: Any): Completable =
        Completable.fromAction { mmkv.encode(key, Gson().toJson(value)) }

    fun putLong(key: String, value: Long): Completable =
        Completable.fromAction { mmkv.encode(key, value) }

    /** The album guide's step (the step to show next time), as the guide reads and writes it. */
    fun getCount(): Int = mmkv.decodeInt(GUIDE_STEP_KEY, 0)

    fun putCount(step: Int) {
        mmkv.encode(GUIDE_STEP_KEY, step)
    }

    var count: Int
        @JvmName("readCount") get() = getCount()
        @JvmName("writeCount") set(value) = putCount(value)

    companion object {
        private const val GUIDE_STEP_KEY = "album_guide_step"

        private val store by lazy { KeyValueStore(MmkvStorage.instance.value.mmkv) }

        @JvmStatic
        fun getInstance(): KeyValueStore = store
    }
}
