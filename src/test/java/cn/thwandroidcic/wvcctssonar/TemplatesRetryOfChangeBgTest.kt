package cn.thwandroidcic.wvcctssonar

import androidx.fragment.app.FragmentActivity
import app.camera.vm.ChangeBgMainViewModel
import app.network.repository.ImageNetDataRepository
import backend.Backend
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.molule_change_background.view.fragment.BgMainFragment
import java.util.concurrent.atomic.AtomicInteger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ui.binding.ChangeBgMainBinding

/**
 * J24's templates page (/change/background/bg): its retry button loads the templates once more on a connected
 * network (`ViewClickAction`); the load stops at the request signing as the first ones do, without crashing the app.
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
        val crashLog = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(failures) { failures.add(e) } }
        val loads = AtomicInteger()
        try {
            val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val page = ARouter.getInstance().build("/change/background/bg").navigation(host) as BgMainFragment
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
            val model = page.mainViewModel
            assertTrue(loadsEnded(model))
            // each load takes the model's repository once: count the loads from here on
            val repository = model.repoLazy.value
            val counted = object : Lazy<ImageNetDataRepository> {
                override val value: ImageNetDataRepository get() = repository.also { loads.incrementAndGet() }
                override fun isInitialized() = true
            }
            ChangeBgMainViewModel::class.java.getDeclaredField("repoLazy").apply { isAccessible = true }.set(model, counted)
            (page.getBinding() as ChangeBgMainBinding).buttonLayout.button.performClick()
            assertTrue(loadsEnded(model))
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(crashLog)
        }
        assertEquals(1, loads.get())
        assertEquals(emptyList<Throwable>(), failures)
        assertTrue(backend.requests.isEmpty())
    }
}
