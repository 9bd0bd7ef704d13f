package app.cache.lazy

import app.cache.model3.RetryState
import app.cache.model3.TimedCounter
import app.cache.spi.model.PageRecord
import app.module.phrase.data.local.dao.PhraseDao
import com.google.gson.Gson
import com.mc.cpyr.module_phrase.db.PhraseDatabase
import com.tencent.mmkv.MMKV
import phrase.source.PhraseCallback

/** The idiom game's repository: its idioms ([cache], the phrase database) and its saved progress ([store]). */
class ServiceLocator {

    val cache: PhraseDao by lazy { PhraseDatabase.database.value.phraseDao() }

    val store = PhraseStateStore()

    /** The character of [record] that stands in grid cell [index]. */
    fun selectField(record: PageRecord, index: Int): String = record.title[index].toString()

    /** The game's repository as the answer step asks for it ([tryUnlock]). */
    fun phraseRepository(): ServiceLocator = this

    /** Whether an answer may be played: the day's plays ([RetryState.attempts]) are not all used. */
    fun tryUnlock(label: String?, answer: String): Boolean = store.loadState().let { it.attempts < it.limit }

    /** [store], as the answer and reset steps name it. */
    fun stateStore(): PhraseStateStore = store

    fun dao(): PhraseStateStore = store

    /** The saved progress, kept in the key-value store. */
    class PhraseStateStore : PhraseCallback {
        private val kv = MMKV.defaultMMKV()
        private val gson = Gson()

        override fun counter(): TimedCounter? = kv.decodeString(KEY_COUNTER)?.let { gson.fromJson(it, TimedCounter::class.java) }

        override fun state(): RetryState? = kv.decodeString(KEY_STATE)?.let { gson.fromJson(it, RetryState::class.java) }

        override fun clear() {
            kv.encode(KEY_COUNTER, null as String?)
            kv.encode(KEY_STATE, null as String?)
        }

        override fun setCounter(counter: TimedCounter) {
            kv.encode(KEY_COUNTER, gson.toJson(counter))
        }

        override fun setState(state: RetryState) {
            kv.encode(KEY_STATE, gson.toJson(state))
        }

        fun loadState(): RetryState = state() ?: RetryState()

        fun loadProgress(): TimedCounter = counter() ?: TimedCounter()

        fun saveState(state: RetryState) = setState(state)

        fun saveCounter(counter: TimedCounter) = setCounter(counter)

        /** Drops the saved progress ([state] is the one that ends). */
        fun delete(state: RetryState) = clear()
    }

    companion object {
        private const val KEY_COUNTER = "phrase_counter"
        private const val KEY_STATE = "phrase_state"
    }
}
