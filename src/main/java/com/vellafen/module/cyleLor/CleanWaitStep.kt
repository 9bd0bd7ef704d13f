/*
 * Step that changes the loading message, waits one second, then resumes its suspended run with
 * true.
 */
package com.vellafen.module.cyleLor

import codec.text.ByteDecoder
import com.library.common.app.base.helper.StepRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 更新加载提示后等待一段时间
 */
class CleanWaitStep(private val host: ImgCleanFragment) : StepRunner.Step() {
    override suspend fun run(): Boolean = suspendCoroutine { cont ->
        val next = StepRunner.StepContinuation(cont)
        // run stays suspended until this launched coroutine calls next.resume.
        host.scope.launch {
            // The loading update is explicitly moved to Main, whatever dispatcher host.scope uses.
            withContext(Dispatchers.Main) {
                host.showLoading(ByteDecoder.decode(byteArrayOf(), 235))
            }
            delay(1000)
            next.resume(true)
        }
    }
}
