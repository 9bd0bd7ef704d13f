/*
 * For each item, calls VideoInserter.insertVideo on the item's path and then pauses two seconds.
 * It then resumes the continuation with true, which ends the caller's step.
 */
package com.vellafen.module.cyleLor

import com.app.base.context.getContext
import com.app.scan.model.MediaItem
import app.media.images.VideoInserter
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ClearCacheCoroutine(
    private val continuation: Continuation<Boolean>,
    private val items: ArrayList<MediaItem>
) {
    suspend fun invokeSuspend() {
        items.forEach { VideoInserter().insertVideo(getContext(), it.path!!) }
        delay(2000L)
        continuation.resume(true)
    }
}
