package cn.thwandroidcic.wvcctssonar

import android.database.sqlite.SQLiteException
import android.os.Environment
import android.os.Looper
import app.cache.model.MediaFormat
import app.call.hub.ChannelHub
import app.junk.viewmodel.JunkScanViewModel
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job: junk scan and clean, the junk page's task list (`JunkScanViewModel.createScanJob`, whose rows the
 * junk page runs in order): a scan step (two hub jobs: 1, the APK files; 16, the installed apps' junk), then one
 * clean step per kind (1 and 4, the junk rules' kinds; 0, APK files), each handing its files to the hub's job 1.
 */
@RunWith(RobolectricTestRunner::class)
class JunkPageStepsTest {

    private fun file(name: String, size: Int, kind: Int): MediaFormat {
        val file = File(Environment.getExternalStorageDirectory(), name)
        file.parentFile!!.mkdirs()
        file.writeBytes(ByteArray(size))
        return MediaFormat(name, kind, 0, name, "", 0L, size.toLong(), file.path)
    }

    @Test fun junkPageScanStopsAtTheRuleQueryAndItsStepsCleanOneKindEach() {
        Host.start(null, null)
        val vm = JunkScanViewModel()
        val steps = vm.createScanJob().entries!!
        assertEquals(4, steps.size)

        // the scan: job 1 (APK files: the media store's volume is hidden, none found) registers and ends; job 16
        // asks the junk-rule database, whose SQL is hidden
        val scan = runCatching { runBlocking { steps[0].action() } }
        assertTrue(scan.exceptionOrNull() is SQLiteException)
        assertNotNull(ChannelHub.getInstance().calls[1])
        shadowOf(Looper.getMainLooper()).idle()

        // the files as a scan gives them to the page: an app cache file (kind 1), a residue (4), an APK (0)
        val cache = file("Android/data/com.example.notes/cache/a.tmp", 2048, 1)
        val residue = file("com.gone.app/b.log", 1024, 4)
        val apk = file("Download/c.apk", 512, 0)
        vm.updateItems(listOf(cache, residue, apk))
        assertEquals(3584L, vm.totalBytesLiveData.value)

        runBlocking { steps[1].action() }
        val end = System.currentTimeMillis() + 10_000
        while (File(cache.path).exists() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
        assertFalse(File(cache.path).exists())
        assertTrue(File(residue.path).exists())
        assertTrue(File(apk.path).exists())
    }
}
