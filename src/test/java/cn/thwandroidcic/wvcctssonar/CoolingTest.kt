package cn.thwandroidcic.wvcctssonar

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.battery.BatteryMonitor
import androidx.lifecycle.lifecycleScope
import app.networktest.coroutine.NetworkTestViewModel
import app.networktest.coroutine.NetworkTestViewModelFactory
import app.networktest.coroutine.TaskDataFetchCoroutine
import app.networktest.coroutine.TaskDataLambda
import kotlinx.coroutines.launch
import app.config.model.PriorityEntry
import app.envelopetest.observer.EnvelopeTestViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment
import java.time.Duration
import app.cooldown.viewmodel.CoolDownFragment
import app.cooldown.viewmodel.CoolDownViewModel
import app.cooldown.viewmodel.CoolDownViewModelFactory
import app.scenes.qqclean.CoolingCardPlugin
import com.vellafen.sceneslib.manager.network.ConnectInfo
import kotlinx.coroutines.runBlocking
import network.data.impl.NetworkDataImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The cool-down, battery monitor and Wi-Fi info jobs, each as far as the code reaches on this copy. */
@RunWith(RobolectricTestRunner::class)
class CoolingTest {
    private lateinit var activity: FragmentActivity

    @Before fun setUp() {
        Host.start(null, null)
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    /** Cool-down: the page's model starts at a figure of 24..48 and its three steps bring it to 95, 90 and 85 %. */
    @Test fun coolDown() = runBlocking {
        val model = ViewModelProvider(activity, CoolDownViewModelFactory())[CoolDownViewModel::class.java]
        val start = model.progress.value!!
        assertTrue(start in 24..48)
        val steps = model.getTaskData().entries!!
        assertEquals(3, steps.size)
        val figures = steps.map { assertTrue(it.action()); model.progress.value }
        assertEquals(listOf((start * 0.95f).toInt(), (start * 0.90f).toInt(), (start * 0.85f).toInt()), figures)
    }

    /**
     * Cool-down page: the cooling scene's guide (`CoolingCardPlugin.showGuide`) shows `CoolDownFragment` in the scene
     * page's container; the page stops where it parses its tip colour from a hidden string.
     */
    @Test fun coolDownPage() {
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        val stop = assertThrows(IllegalArgumentException::class.java) {
            CoolingCardPlugin().showGuide(activity, container) {}
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("Unknown color", stop.message)
        assertTrue(stop.stackTrace.any { it.className == CoolDownFragment::class.java.name && it.methodName == "initViews" })
    }

    /** The cool-down factory builds its own model only: asked for another, it refuses. */
    @Test fun coolDownFactoryRefusesOtherModels() {
        class Other : ViewModel()
        assertThrows(IllegalArgumentException::class.java) { CoolDownViewModelFactory().create(Other::class.java) }
    }

    /**
     * Wi-Fi info: with the host on Wi-Fi and several networks in range, the reading stops where it asks for the
     * connectivity and Wi-Fi services by their hidden names: not connected, and no list.
     */
    @Test fun wifiInfo() = runBlocking {
        val wifi = RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE) as WifiManager
        shadowOf(wifi).setScanResults(listOf(scan("home", -40), scan("cafe", -70), scan("home", -80), scan("", -30)))
        val info = NetworkDataImpl().getConnectInfo()!!
        assertEquals(ConnectInfo.NetworkType.NOT_CONNECTED, info.networkType)
        assertNull(NetworkDataImpl().getWifiInfoList())
    }

    /**
     * Envelope test: `/redPack/fragment/envelope_test` gives the test page; shown, it stops where it parses its title
     * colour from a hidden string, before its checks start.
     */
    @Test fun envelopeTest() {
        val page = ARouter.getInstance().build("/redPack/fragment/envelope_test").navigation(activity)
        assertTrue(page is EnvelopeTestFragment)
        val stop = assertThrows(IllegalArgumentException::class.java) {
            activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, page as Fragment).commitNow()
        }
        assertEquals("Unknown color", stop.message)
        assertTrue(stop.stackTrace.any { it.className == EnvelopeTestFragment::class.java.name && it.methodName == "initViews" })
    }

    /**
     * The envelope test's checks: each row shows as testing, answers in turn with its delay since the run started
     * (fastest first once sorted) and is done; the run ends at 100 %. A row tested again alone is a run of its own.
     */
    @Test fun envelopeChecksAnswerInTurn() {
        val model = ViewModelProvider(activity)[EnvelopeTestViewModel::class.java]
        val rows = List(3) { PriorityEntry(it, "app$it", "", -1) }
        model.startTime = System.currentTimeMillis()
        model.totalCount = rows.size
        rows.indices.forEach { model.markItem(rows, it) }
        assertTrue(rows.all { it.state == 1 })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(rows.all { it.state == 2 && it.priority >= 0 })
        assertEquals(rows, rows.sorted())
        assertEquals(100, model.progress.value)
        model.startTime = System.currentTimeMillis()
        model.totalCount = 1
        model.markItem(rows, 1)
        assertEquals(1, rows[1].state)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf(2, 2, 2), rows.map { it.state })
        assertEquals(100, model.progress.value)
    }

    /**
     * Network speed test: the page's download step fetches the file that the backend stand-in serves (the address
     * setting `app.speedtest`; in the app a hidden config key, then a hidden address) and reports the speed in bytes
     * per second, then the step ends at 60 %; a file that the server lacks reports its error (code -1). The ping
     * step cannot run its hidden command: no delay (-1), 30 %.
     */
    @Test fun networkSpeedTest() {
        val server = backend.Backend.start("{\"files\": {\"speed.bin\": \"" + "x".repeat(256 * 1024) + "\"}}")
        try {
            val model = ViewModelProvider(activity, NetworkTestViewModelFactory())[NetworkTestViewModel::class.java]
            System.setProperty("app.speedtest", server.baseUrl() + "files/speed.bin")
            assertTrue(runStep { TaskDataFetchCoroutine(model, activity).run() })
            assertEquals(0, model.netDelayResult.value!!.code)
            assertTrue((model.netDelayResult.value!!.payload as Long) > 0)
            assertEquals(60f, model.progress.value)

            System.setProperty("app.speedtest", server.baseUrl() + "files/none.bin")
            assertTrue(runStep { TaskDataFetchCoroutine(model, activity).run() })
            assertEquals(-1, model.netDelayResult.value!!.code)

            assertTrue(runStep { TaskDataLambda(model).invoke() })
            assertEquals(-1, model.delayMs.value)
            assertEquals(30f, model.progress.value)
        } finally {
            System.clearProperty("app.speedtest")
            backend.Backend.restore()
        }
    }

    private fun runStep(step: suspend () -> Boolean): Boolean {
        var result: Boolean? = null
        activity.lifecycleScope.launch { result = step() }
        val end = System.currentTimeMillis() + 10000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        return result!!
    }

    /** Battery monitor: it stops on first use, where it takes the battery service by its hidden name. */
    @Test fun batteryMonitor() {
        val stop = assertThrows(ExceptionInInitializerError::class.java) { BatteryMonitor.start() }
        assertTrue(stop.cause is ArrayIndexOutOfBoundsException)
    }

    private fun scan(ssid: String, level: Int) = ScanResult().apply {
        SSID = ssid
        BSSID = "02:00:00:00:00:0" + (-level % 10)
        this.level = level
        capabilities = "[WPA2-PSK]"
    }
}
