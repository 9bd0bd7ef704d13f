/*
 * Starts the delete flow from the delete button. With a non-empty selection, it reports an event
 * and shows a loading dialog that cannot be cancelled. It then queues three steps on a StepRunner
 * and starts that runner on the fragment's lifecycle scope.
 */
package com.vellafen.module.cyleLor

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.stats.events.EventReporter
import app.selection.SelectionManager
import com.library.common.app.base.helper.StepRunner
import app.codec.base64.StringLookup
import kotlinx.coroutines.launch

class DeleteClickListener(private val fragment: VideoCleanFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val items = SelectionManager.obtainCleanupActions().items
        // An empty selection does nothing: no event, no dialog, no steps.
        if (items.isEmpty()) return
        val size = fragment.requireViewModel().cacheSize
        // The title depends on cacheSize: the values 2 and 4 each pick their own text, and any
        // other value uses the third.
        val title = if (size == 2) StringLookup.decode(byteArrayOf(), 198) else if (size == 4) o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 27) else StringLookup.decode(byteArrayOf(), 71)
        EventReporter.reportCancel(StringLookup.decode(byteArrayOf(), 193), title)
        fragment.showLoading(StringLookup.decode(byteArrayOf(), 203))
        fragment.setLoadingCancelable(false)
        val runner = StepRunner(null)

        //删除所选视频
        runner.addStep(ClearCacheBlock(fragment, items))

        //切回主线程更新加载提示
        runner.addStep(DelayedFinishBlock(fragment))

        //关闭加载弹窗
        runner.addStep(ResumeAfterDelayBlock(fragment))

        fragment.lifecycleScope.launch { DeleteStepCoroutine(runner).invokeSuspend() }
    }
}
