package cn.thwandroidcic.wvcctssonar

import android.os.Environment
import android.os.Looper
import app.cache.junk.DocumentJob
import app.cache.model.CacheEntry
import app.cache.model.MediaFormat
import app.cache.model.PageBatch
import app.call.hub.ChannelHub
import app.media.task.BaseCleanAction
import app.scenes.qqclean.UninstallCleanScenes
import io.reactivex.rxjava3.functions.Consumer
import java.io.File
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job: the junk channel hub. The scenes and the junk pages hand their junk jobs (`DocumentJob`) to
 * `ChannelHub`, which registers each under its id and runs its scan on IO, then hands the result on; a registered
 * job's chosen files are cleaned through the hub by its id.
 */
@RunWith(RobolectricTestRunner::class)
class ChannelHubTest {
    @Before fun setUp() {
        Host.start(null, null)
    }

    /** Lets the main looper (and its clock) run until [done] or ten seconds have passed. */
    private fun runMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
        assertTrue(done())
    }

    /** The scan result of an app's cache folder: its files, as a junk scan action reports them. */
    private class CacheFolder(val dir: File) : BaseCleanAction() {
        override fun scan(consumer: Consumer<CacheEntry>): Boolean {
            val files = dir.listFiles()!!.sortedBy { it.name }
                .map { MediaFormat(label = it.name, durationUs = it.length(), codecs = it.path) }
            consumer.accept(CacheEntry(name = "com.example.notes", size = files.sumOf { it.durationUs }, tags = files.toMutableList()))
            return true
        }
    }

    @Test fun hubScansAJobReportsItsResultAndCleansTheChosenFiles() {
        val dir = File(Environment.getExternalStorageDirectory(), "Android/data/com.example.notes/cache")
        assertTrue(dir.mkdirs())
        File(dir, "a.log").writeBytes(ByteArray(2048))
        File(dir, "b.tmp").writeBytes(ByteArray(1024))
        var freed = -1L
        val job = DocumentJob(DocumentJob.Builder().setPriority(4).setItems(listOf(CacheFolder(dir))).apply {
            listener = object : DocumentJob.Listener {
                override fun onUpdate(size: Long, requests: List<MediaFormat>) { freed = size }
            }
        })
        val hub = ChannelHub.getInstance()
        var result: PageBatch? = null
        CoroutineScope(Dispatchers.Main).launch { hub.executeSuspend(job) { result = it } }
        runMain { result != null }

        assertSame(job, hub.calls[4])
        assertEquals(3072L, result!!.timestamp)
        val files = result!!.entries!!.single().tags!!.toList()
        assertEquals(listOf("a.log", "b.tmp"), files.map { it.label })
        runMain { job.observers.value?.pageSize == 102 }

        hub.process(4, files.take(1))
        runMain { freed >= 0 }
        assertEquals(2048L, freed)
        assertFalse(File(dir, "a.log").exists())
        assertTrue(File(dir, "b.tmp").exists())
        assertEquals(1024L, result!!.timestamp)
    }

    /** The uninstall-residue scene scans through the hub (job 16); the installed apps' action asks the junk-rule
     *  database first, whose SQL is a hidden string: the scan stops after its start (100) and the scene's result
     *  callback is never called. */
    @Test fun uninstallSceneScanStopsAtTheRuleQuery() {
        var called = false
        UninstallCleanScenes().onResult { called = true }
        runMain { ChannelHub.getInstance().calls[16]?.observers?.latest != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(called)
        assertEquals(100, ChannelHub.getInstance().calls[16]!!.observers.latest!!.pageSize)
    }
}
