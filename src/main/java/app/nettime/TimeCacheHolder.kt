/*
 * Holds the latest synced time, read once from preferences when the object is first used;
 * NetworkTimeClient replaces it after each positive sync.
 */
package app.nettime

import app.lib.base.kit.storage.prefs.PreferenceStore

object TimeCacheHolder {

    // Makes sure TimeCache is initialised first.
    init {
        TimeCache
    }

    @JvmField
    var cachedTime: Long =
        PreferenceStore.getLong(
            O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 150),
            0
        )
}
