package cn.thwandroidcic.wvcctssonar

import app.codec.StringDecoder
import app.config.delegate.SdkConfig
import app.config.delegate.SdkListener
import app.config.delegate.listener.FlagListener
import app.intent.handler.CallbackRegistry
import app.intent.handler.callback.foreground.guard.ModeGuard
import app.security.check.BackgroundListener
import app.security.check.ForegroundListener
import app.security.check.ModeFlags
import app.security.check.ModeSwitcher
import app.security.check.ModeTimestamps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The security check's mode switch: the switcher tells every registered SDK listener the new mode with the check's
 * message; the background listener starts the mode guard and the foreground one resets it. The SDK core that
 * registers them is not in this copy: the test holds the listeners as it would.
 */
@RunWith(RobolectricTestRunner::class)
class SecurityCheckModeSwitchTest {
    @After fun tearDown() {
        SdkConfig.instance().client = null
        ModeGuard.reset()
    }

    @Test
    fun securityCheckSwitchesTheSdkMode() {
        val told = mutableListOf<Pair<String?, Int?>>()
        val registry = CallbackRegistry<SdkListener>()
        registry.observe(object : SdkListener {
            override fun onModeChanged(first: String?, second: Int?) {
                told += first to second
            }
        })
        val switcher = ModeSwitcher(registry)

        switcher.applyMode(true, 3)
        switcher.applyMode(false, 2)

        // the secondary mode (2) for a set value, the primary one (1) otherwise; the message names the asking check
        assertEquals(listOf<Pair<String?, Int?>>(StringDecoder.decode(byteArrayOf(), 93) to 2,
            StringDecoder.decode(byteArrayOf(), 240) to 1), told)
        assertTrue(ModeTimestamps.times.get(1) > 0 && ModeTimestamps.times.get(2) > 0)
    }

    @Test
    fun backgroundStartsTheModeGuardAndForegroundResetsIt() {
        val flags = mutableListOf<Boolean>()
        SdkConfig.instance().client = object : FlagListener {
            override fun onChanged(value: Boolean) {
                flags += value
            }
        }

        BackgroundListener().onChanged(true)
        assertTrue(ModeFlags.enabled.get())
        assertTrue(ModeGuard.startedAt > 0)

        ForegroundListener().onChanged(false)
        assertFalse(ModeFlags.enabled.get())
        assertEquals(listOf(true), flags)
    }
}
