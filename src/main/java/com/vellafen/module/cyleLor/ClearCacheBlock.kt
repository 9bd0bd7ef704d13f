/*
 * A StepRunner step that passes the selected media items to ClearCacheCoroutine on the IO
 * dispatcher. It suspends until that coroutine resumes the wrapped continuation with true.
 */
package com.vellafen.module.cyleLor

import com.app.scan.model.MediaItem
import com.library.common.app.base.helper.StepRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine

class ClearCacheBlock(
    private val fragment: VideoCleanFragment,
    private val items: ArrayList<MediaItem>
) : StepRunner.Step() {
    override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
        val callback = StepRunner.StepContinuation(continuation)
        fragment.fragmentScope.launch(Dispatchers.IO) {
            ClearCacheCoroutine(callback, items).invokeSuspend()
        }
    }
}
