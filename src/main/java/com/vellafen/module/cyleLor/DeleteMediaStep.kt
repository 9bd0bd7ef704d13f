/*
 * Step that launches on host.scope with the IO dispatcher, passes each item's path to
 * ImageStore.addToMediaStore, waits two seconds, then resumes with true.
 */
package com.vellafen.module.cyleLor

import com.library.common.app.base.helper.StepRunner
import com.vellafen.base.context.getContext
import com.vellafen.cache.model.DeleteRequest
import app.media.images.ImageStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 从mediaStore 中删除选中媒体
 */
class DeleteMediaStep(private val host: ImgCleanFragment, private val items: ArrayList<DeleteRequest>) : StepRunner.Step() {
    override suspend fun run(): Boolean = suspendCoroutine { cont ->
        val next = StepRunner.StepContinuation(cont)
        // 启动协程进行删除操作
        host.scope.launch(Dispatchers.IO) {
            // A new ImageStore is created for every item. An empty list goes straight to the
            // delay.
            items.forEach {
                ImageStore().addToMediaStore(getContext(), it.path)
            }
            // The fixed two-second wait runs regardless of item count.
            delay(2000)
            next.resume(true)
        }
    }
}
