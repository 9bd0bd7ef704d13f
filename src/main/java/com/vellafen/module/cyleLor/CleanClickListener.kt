/*
 * Handles a click on the clean page. If the shared selection has items, it reports a show event
 * keyed by the view model state and shows a loading message that cannot be cancelled. It then
 * queues three steps: the delete step, the wait step, and a final step that dismisses the loading.
 */
package com.vellafen.module.cyleLor

import android.view.View
import androidx.lifecycle.lifecycleScope
import codec.text.ByteDecoder
import com.library.common.app.base.helper.StepRunner
import app.selection.SelectionManager
import app.stats.events.EventReporter
import app.codec.StringDecoder
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 当前页面的点击事件监听器
 */
class CleanClickListener(private val host: ImgCleanFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val list = SelectionManager.instance.items
        // With an empty selection nothing is reported, shown or queued.
        if (list.isEmpty()) return
        val curState = host.getViewModel().curState
        val category = StringDecoder.decode(byteArrayOf(), 60)
        // States 2 and 4 each pick their own screen ID, and any other state uses the third.
        val screenID = when (curState) {
            2 -> ByteDecoder.decode(byteArrayOf(), 198)
            4 -> StringDecoder.decode(byteArrayOf(), 27)
            else -> ByteDecoder.decode(byteArrayOf(), 71)
        }
        EventReporter.reportShow(category, screenID)
        host.showLoading(StringDecoder.decode(byteArrayOf(), 103))
        // The loading stays up until the last queued step dismisses it.
        host.setLoadingCancelable(false)

        // 协程执行删除media store
        val lifecycleScope = host.lifecycleScope

        // 定义步骤并将其添加到队列中，然后启动协程按顺序执行
        StepRunner.runner(lifecycleScope) {
            addStep(DeleteMediaStep(host, list))
            addStep(CleanWaitStep(host))
            addStep(object : StepRunner.Step() {
                // This final step dismisses the loading and resumes with true.
                override suspend fun run(): Boolean = suspendCoroutine { cont ->
                    val next = StepRunner.StepContinuation(cont)
                    host.dismissLoading()
                    next.resume(true)
                }
            })
        }
    }
}
