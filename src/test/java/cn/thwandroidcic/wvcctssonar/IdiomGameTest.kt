package cn.thwandroidcic.wvcctssonar

import androidx.fragment.app.FragmentActivity
import app.cache.lazy.ServiceLocator
import app.cache.lazy.buildPhraseData
import app.phrase.observer.PhraseViewModel
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import feature.phrase.main.PhraseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job J19: the idiom game's main page /phrase/main, as far as its hidden game-page route. */
@RunWith(RobolectricTestRunner::class)
class IdiomGameTest {
    @Test fun idiomGameMainPageStopsAtItsHiddenGameRoute() {
        Host.start(null, null)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ARouter.getInstance().build("/phrase/main").navigation(activity)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PhraseActivity::class.java.name, started.component!!.className)
        // the game page's path is a hidden string: its stand-in token is no "/group/name" path, ARouter refuses it
        assertThrows(HandlerException::class.java) { Robolectric.buildActivity(PhraseActivity::class.java, started).setup() }
    }

    /** A level is built from the phrase database, which Room fills from a packed asset named by a hidden string:
     *  no such asset, so building the level stops there (where the game page would load its first question). */
    @Test fun idiomLevelStopsAtThePhraseDatabaseHiddenAsset() {
        Host.start(null, null)
        val failure = assertThrows(RuntimeException::class.java) { ServiceLocator().buildPhraseData() }
        assertEquals("Unable to copy database file.", failure.message)

        // the game page's model loads its first level as it is made: that load fails the same way, and the
        // failure ends in the model, not as a crash
        val uncaught = ArrayList<Throwable>()
        val thread = Thread.currentThread()
        val crashLog = thread.uncaughtExceptionHandler
        thread.setUncaughtExceptionHandler { _, e -> uncaught.add(e) }
        try {
            assertTrue(loadsEnded(PhraseViewModel()))
        } finally {
            thread.uncaughtExceptionHandler = crashLog
        }
        assertEquals(emptyList<Throwable>(), uncaught)
    }
}
