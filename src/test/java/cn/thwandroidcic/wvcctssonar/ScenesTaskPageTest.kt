package cn.thwandroidcic.wvcctssonar

import androidx.fragment.app.FragmentActivity
import app.scenes.task.fragment.ScenesTaskFragment
import com.app.main.feature.res.databinding.ScenesTaskBinding
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The pop-up's task page (ScenesTaskFragment), as far as the code reaches on this copy. */
@RunWith(RobolectricTestRunner::class)
class ScenesTaskPageTest {

    @Before fun setUp() = Host.start(null, null)

    /**
     * The page opens with its view (title and task list, through the app's binding mapper), then stops where it
     * reports its opening: the event's name is an XOR loop over an empty (hidden) array. It never reaches the flow
     * model or the task run.
     */
    @Test fun scenesTaskPage() {
        val page = ScenesTaskFragment()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val stop = assertThrows(Throwable::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }
        var cause: Throwable = stop
        while (cause.cause != null) cause = cause.cause!!
        assertTrue(cause is ArrayIndexOutOfBoundsException)
        assertTrue(cause.stackTrace.first { it.className.startsWith("app.") }.let {
            it.className == ScenesTaskFragment::class.java.name && it.methodName == "setupViews"
        })
        assertTrue((page.binding as ScenesTaskBinding).recyclerView.layoutManager == null)
        assertTrue(page.pendingCallback == null)
    }
}
