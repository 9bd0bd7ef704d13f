/*
 * Stores string values as one file per key in a subdirectory of the app's files directory.
 * entryFor hands out Entry objects and memoizes them in a 16-slot LruCache. While an entry stays
 * cached, put and readText for the same key lock the same Entry object. get turns every read
 * failure into NoSuchElementException.
 */
package app.ad.ui

import android.content.Context
import android.util.LruCache
import java.io.File
import java.io.IOException
import java.util.NoSuchElementException
import okio.buffer
import okio.sink
import okio.source

class DiskCache(context: Context) : KeyValueStore {
    val appContext: Context = context.applicationContext
    val cache = LruCache<String, Entry>(16)

    /**
     * Returns "" for a file that exists but is empty, and throws for a missing file or any read
     * error.
     */
    override fun get(key: String): String = try {
        entryFor(key).readText()
    } catch (ex: Exception) {
        throw NoSuchElementException(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 93))
    }

    @Throws(IOException::class)
    override fun put(key: String, value: String) {
        val entry = entryFor(key)
        // This locks the same monitor as the @Synchronized readText, so a read never overlaps this
        // write on one Entry.
        synchronized(entry) {
            if (!entry.file.exists()) {
                entry.file.createNewFile()
            }
            // okio's sink() opens the file without appending, so the new value replaces whatever
            // was stored before.
            entry.file.sink().buffer().use { it.writeUtf8(value) }
        }
    }

    fun entryFor(key: String): Entry {
        // Holding the cache lock across lookup and insert makes sure two callers with the same key
        // receive the same Entry.
        synchronized(cache) {
            val entry = cache.get(key)
            if (entry != null) return entry

            val dir = File(appContext.filesDir, o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 123))
            if (!dir.exists()) dir.mkdirs()
            val newEntry = Entry(dir, key)
            cache.put(key, newEntry)
            return newEntry
        }
    }

    class Entry(val dir: File, val key: String) {
        /**
         * The File is built on first access and reused after that.
         */
        val file by lazy {
            File(dir, key)
        }

        @Synchronized
        @Throws(IOException::class)
        fun readText(): String {
            if (!file.exists()) {
                throw IOException(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 163) + key + "]")
            }
            // A zero-length file skips opening the file and returns "".
            if (file.length() > 0) {
                val readText = file.source().buffer().use { it.readUtf8() }
                if (readText.isNotEmpty()) {
                    return readText
                }
            }
            return ""
        }
    }
}
