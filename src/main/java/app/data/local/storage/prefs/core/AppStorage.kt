package app.data.local.storage.prefs.core

import android.content.SharedPreferences
import app.storage.cache.PrefsStore
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The app's preferences ([PrefsStore]) and the dispatchers that their reads and writes run on. */
object AppStorage {
    private val prefs by lazy { Preferences(PrefsStore.preferences) }
    private val dispatchers = Contexts(Dispatchers.IO)

    fun preferences(): Preferences = prefs

    fun contexts(): Contexts = dispatchers

    class Preferences(private val preferences: SharedPreferences) {
        fun getLong(key: String, default: Long): Single<Long> = Single.fromCallable { preferences.getLong(key, default) }

        fun getString(key: String, default: String): String = preferences.getString(key, default) ?: default

        fun putString(key: String, value: String) {
            preferences.edit().putString(key, value).commit()
        }
    }

    class Contexts(@JvmField val io: CoroutineDispatcher)
}
