package cn.thwandroidcic.wvcctssonar

import android.database.sqlite.SQLiteException
import app.cache.model.CacheEntry
import app.call.chain.ChainBuilder
import app.call.hub.ChannelHub
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job: the chat apps' junk scan chains (`ChainBuilder`), run through the channel hub as the WeChat and QQ scenes run
 * them: the package's junk rules first, then its images, videos and documents.
 */
@RunWith(RobolectricTestRunner::class)
class JunkScanChainTest {

    /** The default chain (job 64 when synchronous) asks the junk-rule database first, whose SQL is a hidden string:
     *  the scan stops there after its start (100), and the hub hands no result on. */
    @Test fun junkScanChainStopsAtTheRuleQuery() {
        Host.start(null, null)
        val job = ChainBuilder.buildDefault(recursive = true)
        var result = false
        val error = runCatching { runBlocking { ChannelHub.getInstance().executeSuspend(job) { result = true } } }
        assertTrue(error.exceptionOrNull() is SQLiteException)
        assertSame(job, ChannelHub.getInstance().calls[64])
        assertEquals(100, job.observers.latest!!.pageSize)
        assertEquals(false, result)
    }

    /** The light chain's image, video and document scans, on a storage with images, videos and documents: each
     *  reports its category (2, 3, 4 on Android 11 and later only where a document folder was granted); their media
     *  volume, folders and suffixes are hidden strings, so no file is listed and nothing is deleted. */
    @Test fun categoryScansFindNothingBehindTheirHiddenNames() {
        val storage = Files.createTempDirectory("chat").toFile()
        File(storage, "DCIM/Camera").mkdirs()
        File(storage, "DCIM/Camera/a.jpg").writeBytes(ByteArray(300))
        File(storage, "DCIM/Camera/b.mp4").writeBytes(ByteArray(500))
        File(storage, "Download").mkdirs()
        File(storage, "Download/c.pdf").writeBytes(ByteArray(700))
        Host.start(storage, null)
        val entries = mutableListOf<CacheEntry>()
        val job = ChainBuilder.buildLight(flag = false)
        val answers = job.items!!.drop(1).map { it.collect { entry -> entries.add(entry) } }

        assertEquals(listOf(true, true, false), answers)
        assertEquals(listOf(2, 3), entries.map { it.type })
        assertTrue(entries.all { it.tags!!.isEmpty() && it.size == 0L })
        assertEquals(2, job.priority)
    }
}
