package cn.thwandroidcic.wvcctssonar

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import backend.Backend
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.molule_change_background.view.fragment.BgMainFragment
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.binding.ChangeBgMainBinding

/**
 * J24's templates page (/change/background/bg): its retry button loads the templates once more on a connected
 * network (`ViewClickAction`); the load stops at the request signing as the first ones do.
 * Runs after CoolingTest (ImageService keeps the backend address of its first use).
 */
@RunWith(RobolectricTestRunner::class)
class TemplatesRetryOfChangeBgTest {
    private val backendBefore: String? = System.getProperty(Backend.PROPERTY)

    @After fun tearDown() {
        if (backendBefore == null) System.clearProperty(Backend.PROPERTY) else System.setProperty(Backend.PROPERTY, backendBefore)
    }

    @Test
    fun retryButtonLoadsTheTemplatesAgain() {
        val backend = Backend.start()
        System.setProperty(Backend.PROPERTY, backend.baseUrl())
        backend.requests.clear()
        val failures = mutableListOf<Throwable>()
        val firstLoads = CountDownLatch(2)
        val retry = CountDownLatch(3)
        val crashLog = Thread.getDefaultUncaughtExceptionHandler()
        // the loads run on IO threads with no handler: their failures reach the app's crash log
        Thread.setDefaultUncaughtExceptionHandler { _, e ->
            synchronized(failures) { failures.add(e) }
            firstLoads.countDown()
            retry.countDown()
        }
        try {
            val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val page = ARouter.getInstance().build("/change/background/bg").navigation(host) as BgMainFragment
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(firstLoads.await(20, TimeUnit.SECONDS))
            (page.getBinding() as ChangeBgMainBinding).buttonLayout.button.performClick()
            assertTrue(retry.await(20, TimeUnit.SECONDS))
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(crashLog)
        }
        assertEquals(3, failures.size)
        for (failure in failures) assertEquals("toQueryString", failure.stackTrace[0].methodName)
        assertTrue(backend.requests.isEmpty())
    }
}
