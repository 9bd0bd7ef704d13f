package cn.thwandroidcic.wvcctssonar

import androidx.fragment.app.FragmentActivity
import app.cleanup.tool.main.data.AppRepository
import cleanup.appmanager.screen.AppManagerFragment
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job: the app manager /cl/fragment/app_manager. Its host page parses its title colour from a hidden
 * string and stops there, before its tabs and its two list pages (by size, by install time) are made.
 */
@RunWith(RobolectricTestRunner::class)
class AppManagerTest {
    @Test fun appManagerOpensFromItsRouteAndStopsAtItsHiddenTitleColour() {
        Host.start(null, null)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ARouter.getInstance().build("/cl/fragment/app_manager").navigation(activity)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(AppManagerFragment::class.java.name, started.component!!.className)
        // Color.parseColor of the colour's stand-in token: "Unknown color"
        val error = assertThrows(IllegalArgumentException::class.java) {
            Robolectric.buildActivity(AppManagerFragment::class.java, started).setup()
        }
        assertTrue(error.stackTrace.any { it.className == "android.graphics.Color" && it.methodName == "parseColor" })
    }

    /** The size page's app list: each installed app becomes an AppInfo, whose constructor checks a hidden UUID. */
    @Test fun installedAppsStopAtTheAppRecordsHiddenUuid() {
        Host.start(null, null)
        assertThrows(IllegalArgumentException::class.java) { AppRepository.loadApps(RuntimeEnvironment.getApplication()) }
        assertTrue(AppRepository.installedApps.isEmpty())
    }
}
