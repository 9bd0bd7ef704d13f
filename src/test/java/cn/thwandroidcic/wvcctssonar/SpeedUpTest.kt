package cn.thwandroidcic.wvcctssonar

import android.app.ActivityManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.crash.ProcessUtils
import app.scenes.qqclean.SpeedBoostScene
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Speed-up (J10), as far as the code reaches on this copy. */
@RunWith(RobolectricTestRunner::class)
class SpeedUpTest {

    @Before fun setUp() = Host.start(null, null)

    /**
     * The speed-up scene (27, registered as the home registers its scenes): with two third-party apps installed and
     * running on the host, its first step reads the memory figure and stops the third-party apps' background
     * processes through ProcessUtils. The activity manager is asked for under a hidden service name, the host
     * answers null, so the step stops there (NullPointerException) before any process is stopped or counted.
     */
    @Test fun speedUp() {
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(ActivityManager::class.java)
        val processes = listOf("cn.example.one", "cn.example.two").map { name ->
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = name
                applicationInfo = ApplicationInfo().apply { packageName = name; processName = name }
            })
            ActivityManager.RunningAppProcessInfo(name, 0, arrayOf(name))
        }
        shadowOf(manager).setProcesses(processes)
        ScenesManager.instance.addScenes(SpeedBoostScene())
        val step = ScenesManager.instance.getScene(27)!!.getExtraInfo()!!.entries!!.first()
        val stop = assertThrows(NullPointerException::class.java) { runBlocking { step.action() } }
        assertTrue(stop.stackTrace.any { it.className == ProcessUtils::class.java.name && it.methodName == "getActivityManager" })
        assertNull(shadowOf(manager).backgroundPackage)
        assertEquals(2, manager.runningAppProcesses.size)
    }
}
