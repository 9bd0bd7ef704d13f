package cn.thwandroidcic.wvcctssonar

import app.common.base.core.data.local.storage.StorageHolder
import app.events.KlManager
import app.events.fetchCoroutine
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The lock screen's fetch counter: a skipped fetch starts it at 1, each fetch counts one up from the stored count. */
@RunWith(RobolectricTestRunner::class)
class LockScreenFetchCounterTest {
    private fun count() = StorageHolder.get().readInt(KlManager.keyName, -1).blockingGet()

    @Test
    fun eventsFetchCountsInTheStore() = runBlocking {
        fetchCoroutine(true)
        assertEquals(1, count())

        fetchCoroutine(false)
        fetchCoroutine(false)
        assertEquals(3, count())
    }
}
