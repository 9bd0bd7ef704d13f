/*
 * Wraps a prepared StepRunner so that a coroutine can start it with one suspending call.
 */
package com.vellafen.module.cyleLor

import com.library.common.app.base.helper.StepRunner

/**
 * 按顺序执行已加入的删除步骤
 */
class DeleteStepCoroutine(
    private val runner: StepRunner
) {

    suspend fun invokeSuspend() {
        runner.run()
    }
}
