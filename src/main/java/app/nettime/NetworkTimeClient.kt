/*
 * Gets the current time from an HTTP server's Date response header and stores it. syncTime picks a
 * random entry from servers and, if that request throws, logs a warning and tries one fixed
 * fallback address. When the result is positive, syncTime writes it to TimeCacheHolder, to
 * TimeCache and to a preference key. It always returns TimeCacheHolder's value.
 */
package app.nettime

import app.lib.base.kit.storage.prefs.PreferenceStore
import app.crash.Log2
import kotlin.random.Random
import java.net.HttpURLConnection
import java.net.URL

object NetworkTimeClient {

    @JvmField
    val guard: Lazy<TimeGuard> = lazy { TimeGuard() }

    @JvmField
    val servers: List<String> = listOf()

    init {
        o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 230)
    }

    /**
     * Returns the Date header in epoch milliseconds only for status 200, and 0 for any other
     * status; connect and read each give up and throw after 3000 ms.
     */
    fun fetchTime(server: String): Long {
        val url = URL(server)
        val conn = url.openConnection() as HttpURLConnection
        conn.requestMethod = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 97)
        conn.connectTimeout = 3000
        conn.readTimeout = 3000
        conn.connect()

        val time = if (conn.responseCode == 200) {
            conn.date
        } else 0L

        conn.disconnect()
        return time
    }

    @Synchronized
    fun syncTime(): Long {
        val selected =
            servers[Random.nextInt(servers.size)]

        val t =
            try {
                fetchTime(selected)
            } catch (e: Exception) {

                Log2.warn(
                    o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 222) +
                            selected +
                            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 192) +
                            e.message
                )

                // This fallback runs outside the try, so an exception from it goes to the caller
                // of syncTime.
                fetchTime(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 81))
            }

        Log2.info(
            O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 7) +
                    t +
                    O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 218) +
                    selected
        )

        // A result of 0 means no usable time, so the earlier cached value is kept and returned.
        if (t > 0) {

            TimeCacheHolder.cachedTime = t
            TimeCache.setCachedTime(t)

            PreferenceStore.putLong(
                o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 204),
                t
            )
        }

        return TimeCacheHolder.cachedTime
    }
}
