package cn.thwandroidcic.wvcctssonar

import android.os.Looper
import app.ads.cpu.callback.SolveVikInitializer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The content SDK's start (ByteDance DP SDK, stand-in): its init listener's result reaches SolveVikInitializer. */
@RunWith(RobolectricTestRunner::class)
class CpuContentInitTest {
    @Test
    fun cpuContentInitReportsTheSdkStart() {
        SolveVikInitializer.initResult.value = null
        // no news category: the SDK starts with its default settings file
        SolveVikInitializer.initSdk(RuntimeEnvironment.getApplication(), null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, SolveVikInitializer.initResult.value)
    }

    @Test
    fun unknownCategoryConfigStillStartsTheSdk() {
        SolveVikInitializer.initResult.value = null
        // a category config whose SDK entry point (a hidden class name) cannot be found: caught, default start
        SolveVikInitializer.initSdk(RuntimeEnvironment.getApplication(), "{\"init\":{}}")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, SolveVikInitializer.initResult.value)
    }
}
