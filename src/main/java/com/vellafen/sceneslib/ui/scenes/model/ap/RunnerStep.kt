/*
 * Wraps a RunnerTask so that calling the step itself runs the task's execute method.
 */
package com.vellafen.sceneslib.ui.scenes.model.ap

import com.corelib.runtime.app.base.helper.RunnerTask

class RunnerStep constructor(
    val stepRunner: RunnerTask,
) {

    suspend operator fun invoke() {
        stepRunner.execute()
    }
}
