package com.library.common.app.base.helper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * Runs suspending steps one after another, in the order they were added; a step that answers false ends the run.
 * Built with a scope by [runner], which starts the run in that scope; built with none, the caller runs it
 * ([run]) in its own coroutine.
 */
class StepRunner(scope: CoroutineScope?) {

    /** One step: it suspends until its work is done and tells whether the run goes on. */
    abstract class Step {
        open suspend fun execute(): Boolean = run()

        /** The same step under the name that the image page's steps implement (a step implements one). */
        open suspend fun run(): Boolean = execute()
    }

    /** The continuation a step hands to its callback; resuming it with true or false ends the step. */
    class StepContinuation(private val continuation: Continuation<Boolean>) : Continuation<Boolean> by continuation

    private val steps = ArrayList<Step>()

    fun addStep(step: Step) {
        steps.add(step)
    }

    /** Run when a step answers false (the run stops there); [pauseAction] is the same hook. */
    var onFail: Runnable? = null
    var pauseAction: Runnable?
        get() = onFail
        set(value) { onFail = value }

    /** Run once every step has answered true. */
    var resumeAction: Runnable? = null

    /** Run when a step does not end in time; no step here sets a time limit. */
    var onTimeout: Runnable? = null

    /** Runs the added steps in order until one of them answers false. */
    suspend fun run() {
        for (step in ArrayList(steps)) {
            if (!step.execute()) {
                onFail?.run()
                return
            }
        }
        resumeAction?.run()
    }

    suspend fun runSteps() = run()

    suspend fun start() = run()

    /** The plaque ad page's names of [resumeAction], [onFail] and [run]. */
    var onComplete: Runnable?
        get() = resumeAction
        set(value) { resumeAction = value }
    var onFinish: Runnable?
        get() = onFail
        set(value) { onFail = value }

    /** The pop-up scene page's name of [onFail]. */
    var onCancel: Runnable?
        get() = onFail
        set(value) { onFail = value }

    suspend fun awaitCompletion() = run()

    companion object {
        /** Builds a runner on [scope], lets [block] add its steps, and starts the run in [scope]. */
        fun runner(scope: CoroutineScope, block: StepRunner.() -> Unit): StepRunner {
            val stepRunner = StepRunner(scope)
            stepRunner.block()
            scope.launch { stepRunner.run() }
            return stepRunner
        }
    }
}
