package core.kit.ktx.flow.chain.ext

import com.library.common.app.base.helper.StepRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/**
 * Adds a step to [chain] that suspends until [block] resumes its continuation; the value it resumes with tells
 * whether the chain goes on.
 */
fun awaitTask(chain: StepRunner, block: (Continuation<Boolean>) -> Unit) {
    chain.addStep(object : StepRunner.Step() {
        override suspend fun execute(): Boolean = suspendCoroutine { block(it) }
    })
}

/** Runs [chain]'s steps in [scope]. */
fun runner(scope: CoroutineScope, chain: StepRunner) {
    scope.launch { chain.run() }
}
