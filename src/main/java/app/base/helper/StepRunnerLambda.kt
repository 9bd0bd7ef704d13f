/*
 * Wraps a StepRunner so that invoking this object from a coroutine runs runner.run().
 */
package app.base.helper

import com.library.common.app.base.helper.StepRunner
class StepRunnerLambda(private val runner: StepRunner) {
    suspend operator fun invoke() {
        runner.run()
    }
}
