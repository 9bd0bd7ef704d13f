package lib.ext.ktx.android.lifecycle.action

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStarted
import com.library.common.app.base.helper.StepRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/**
 * Adds a step to [runner] that waits until [owner] is started, then suspends until [block] resumes its
 * continuation; the value it resumes with tells whether the chain goes on.
 */
fun observeAction(owner: LifecycleOwner, runner: StepRunner, block: (Continuation<Boolean>) -> Unit) {
    runner.addStep(object : StepRunner.Step() {
        override suspend fun execute(): Boolean = owner.lifecycle.whenStarted {
            suspendCoroutine<Boolean> { block(it) }
        }
    })
}
