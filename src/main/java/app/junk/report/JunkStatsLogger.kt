/*
 * Implements an interceptor step that, when the chain's request is enabled, loads all book records
 * from the database and writes their count to the debug log.
 */
package app.junk.report

import android.util.Log
import com.vellafen.api.db.JunkDatabase

class JunkStatsLogger : Interceptor2 {
    companion object {
        init {
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 158)
        }
    }

    override fun intercept(chain: Interceptor2.Chain) {
        // Disabled requests skip the database read entirely.
        if (!chain.request.enabled) return
        try {
            val all = JunkDatabase.getInstance().bookRepository().loadAll()
            // A null result from loadAll logs the text null instead of a count, and any exception
            // is caught and only its message is logged.
            Log.d(
                O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 159),
                O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 151) + all?.size
            )
        } catch (e: Exception) {
            Log.d(
                O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 78),
                o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 153) + e.message
            )
        }
    }
}
