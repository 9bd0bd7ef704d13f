package app.events

import app.platform.services.api.storage.prefs.holder.StorageHolder
import oo00o00.o0o000O0.oooOoO0O

public suspend fun fetchCoroutine(skipFetch: Boolean) {
    val placeholderCounter = if (skipFetch) {
        0
    } else {
        val long1 = StorageHolder.get().readInt(KlManager.keyName, 0)
        long1.oooOoO0O()
    }
    val long2 = StorageHolder.get().writeInt(KlManager.keyName, placeholderCounter + 1)
    long2.oooOoO0O()
}
