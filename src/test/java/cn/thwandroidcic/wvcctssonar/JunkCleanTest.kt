package cn.thwandroidcic.wvcctssonar

import android.database.sqlite.SQLiteException
import android.os.Environment
import android.os.Looper
import app.cache.junk.DocumentJob
import app.cache.junk.JunkCleanCoroutine
import app.cache.junk.ScanLambda
import app.cache.model.CacheEntry
import app.cache.model.MediaFormat
import app.cache.model.PageBatch
import app.cache.model.PageRequest
import app.junk.scan.PackageCleanAction
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job: junk scan and clean, through the junk job (`DocumentJob`) that the junk page's loader and the
 * scenes hand to the channel hub: its scan step (`ScanLambda`) runs the job's clean actions, its clean step
 * (`JunkCleanCoroutine`) deletes the chosen files from storage, takes them out of the scan result and reports the
 * size freed to the job's listener.
 */
@RunWith(RobolectricTestRunner::class)
class JunkCleanTest {
    private lateinit var cache: File

    @Before fun setUp() {
        Host.start(null, null)
        cache = File(Environment.getExternalStorageDirectory(), "Android/data/com.example.notes/cache")
        assertTrue(cache.mkdirs())
    }

    private fun file(name: String, size: Int) = File(cache, name).apply { writeBytes(ByteArray(size)) }

    private fun item(f: File) = MediaFormat(label = f.name, durationUs = f.length(), codecs = f.path)

    /** Runs [block] on the main thread's dispatcher as the app does, letting the main looper run until it ends. */
    private fun onMain(block: suspend () -> Unit) {
        val job: Job = CoroutineScope(Dispatchers.Main).launch { block() }
        val end = System.currentTimeMillis() + 10_000
        while (!job.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(job.isCompleted)
    }

    /** Runs [block] as [onMain] does; what it threw, if anything. */
    private fun failureOf(block: suspend () -> Unit): Throwable? {
        var failure: Throwable? = null
        onMain {
            try {
                block()
            } catch (e: Exception) {
                failure = e
            }
        }
        return failure
    }

    private class Freed : DocumentJob.Listener {
        var size = -1L
        var files: List<MediaFormat>? = null
        override fun onUpdate(size: Long, requests: List<MediaFormat>) {
            this.size = size
            files = requests
        }
    }

    private fun scanned(vararg items: MediaFormat): PageRequest {
        val entry = CacheEntry(name = "com.example.notes", size = items.sumOf { it.durationUs }, tags = items.toMutableList())
        return PageRequest(102, PageBatch(timestamp = entry.size, entries = mutableListOf(entry)))
    }

    @Test fun junkCleanDeletesTheSelectedFilesAndReportsTheSizeFreed() {
        val log = item(file("a.log", 2048))
        val tmp = item(file("b.tmp", 1024))
        val other = file("notes.db", 512)
        val freed = Freed()
        val job = DocumentJob(DocumentJob.Builder().apply { listener = freed })
        val request = scanned(log, tmp)
        job.observers.value = request

        onMain { JunkCleanCoroutine(job, listOf(log, tmp)) }

        assertFalse(File(log.codecs).exists())
        assertFalse(File(tmp.codecs).exists())
        assertTrue(other.exists())
        assertEquals(3072L, freed.size)
        assertEquals(listOf(log, tmp), freed.files)
        val entry = request.filter!!.entries!![0]
        assertEquals(0L, entry.size)
        assertTrue(entry.tags!!.isEmpty())
        assertEquals(0L, request.filter!!.timestamp)
        assertEquals(105, job.observers.value!!.pageSize)
    }

    /** With nothing selected the clean step deletes nothing and reports 0 freed. */
    @Test fun anEmptySelectionFreesNothing() {
        val log = item(file("a.log", 2048))
        val freed = Freed()
        val job = DocumentJob(DocumentJob.Builder().apply { listener = freed })
        job.observers.value = scanned(log)

        onMain { JunkCleanCoroutine(job, emptyList()) }

        assertTrue(File(log.codecs).exists())
        assertEquals(0L, freed.size)
        assertTrue(freed.files!!.isEmpty())
    }

    /** A clean step for a job that holds no scan result deletes nothing and ends without failing. */
    @Test fun aCleanWithoutAScanResultDeletesNothing() {
        val log = item(file("a.log", 2048))
        val freed = Freed()
        val job = DocumentJob(DocumentJob.Builder().apply { listener = freed })

        assertNull(failureOf { JunkCleanCoroutine(job, listOf(log)) })
        assertTrue(File(log.codecs).exists())
        assertEquals(-1L, freed.size)
    }

    /** The scan step announces its start (100), then runs the package's clean action, which asks the junk-rule
     *  database first: that query's SQL is a hidden string, so the scan stops there and never reports its end. */
    @Test fun junkScanStartsAndStopsAtTheRuleQuery() {
        val job = DocumentJob(DocumentJob.Builder().setItems(listOf(PackageCleanAction("com.example.notes", "junk"))))
        assertTrue(failureOf { ScanLambda(job)() } is SQLiteException)
        assertEquals(100, job.observers.value!!.pageSize)

        // a scan that stopped part way leaves the job free to scan again
        assertTrue(failureOf { ScanLambda(job)() } is SQLiteException)
    }
}
