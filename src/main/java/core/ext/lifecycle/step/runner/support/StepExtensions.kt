package core.ext.lifecycle.step.runner.support

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStarted
import com.library.common.app.base.helper.StepRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/** Steps of a page: each waits until its page is started, then suspends until [block] resumes its continuation. */
object StepExtensions {
    fun addStep(owner: LifecycleOwner, runner: StepRunner, block: (Continuation<Any?>) -> Unit) {
        runner.addStep(object : StepRunner.Step() {
            override suspend fun execute(): Boolean = owner.lifecycle.whenStarted {
                suspendCoroutine<Any?> { block(it) } as Boolean
            }
        })
    }
}
