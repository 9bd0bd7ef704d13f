/*
 * Keeps the first network time ever seen, both in memory and in preferences. getCachedTime loads
 * it from preferences while the field is still 0. setCachedTime stores a time only if neither the
 * field nor the stored value is set yet, so later times never replace it.
 */
package app.nettime

import app.lib.base.kit.storage.prefs.PreferenceStore

object TimeCache {

    @JvmField
    var cachedTime: Long = 0

    init {
        o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 7)
        o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 156)
    }

    fun getCachedTime(): Long {
        // A stored value of 0 leaves the field at 0, so each call reads preferences again until a
        // time is saved.
        if (cachedTime == 0L) {
            cachedTime =
                PreferenceStore.getLong(
                    o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 77),
                    0
                )
        }
        return cachedTime
    }

    /**
     * Synchronized so two first callers can't both see 0 and store different times.
     */
    @Synchronized
    fun setCachedTime(time: Long) {
        if (cachedTime == 0L) {
            if (PreferenceStore.getLong(
                    O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 207),
                    0
                )
                == 0L
            ) {
                PreferenceStore.putLong(
                    o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 128),
                    time
                )
                cachedTime = time
            }
        }
    }
}
