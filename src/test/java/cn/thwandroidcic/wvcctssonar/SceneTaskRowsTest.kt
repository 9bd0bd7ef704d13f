package cn.thwandroidcic.wvcctssonar

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ads.data.NamedBlock
import app.scenes.list2.TaskSceneAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The pop-up task page's rows (`TaskSceneAdapter`): a running step shows its progress, a done one its mark. */
@RunWith(RobolectricTestRunner::class)
class SceneTaskRowsTest {
    @Test
    fun taskRowShowsProgressWhileRunningAndItsMarkWhenDone() {
        val app = RuntimeEnvironment.getApplication()
        val adapter = TaskSceneAdapter()
        val holder = adapter.onCreateViewHolder(LayoutInflater.from(app), FrameLayout(app)) as TaskSceneAdapter.TaskViewHolder
        val step = NamedBlock("step") { true }

        step.state = 2
        adapter.onBindViewHolder(holder, step)
        assertEquals("step", holder.nameView.text.toString())
        assertEquals(View.VISIBLE, holder.stateProgress.visibility)
        assertEquals(View.GONE, holder.stateIcon.visibility)

        step.state = 3
        adapter.onBindViewHolder(holder, step)
        assertEquals(View.GONE, holder.stateProgress.visibility)
        assertEquals(View.VISIBLE, holder.stateIcon.visibility)
    }
}
