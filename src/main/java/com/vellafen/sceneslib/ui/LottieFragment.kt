/*
 * Base fragment that, on initData, runs three waits in order on the lifecycle scope: frame ready,
 * animation end, then play state. Each wait turns a subclass callback into a suspended step
 * through a small resume callback. The runner's pause and resume hooks map onto setPlaying.
 */
package com.vellafen.sceneslib.ui

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine
import app.ui.base.binding2.BaseBindingVmFragment
import app.ui.base.binding2.BaseViewModel
import app.cache.model.ResultCallback
import com.library.common.app.base.helper.StepRunner

abstract class LottieFragment<T : ViewDataBinding, VM : BaseViewModel>
    : BaseBindingVmFragment<T, VM>(){

    /**
     * Subclasses must call accept on the callback at some point, or the step sequence stays
     * suspended.
     */
    abstract fun awaitFrameReady(callback: ResultCallback<Boolean>)

    abstract fun awaitAnimationEnd(callback: ResultCallback<Boolean>)

    abstract fun awaitPlayState(callback: ResultCallback<Boolean>)

    abstract fun setPlaying(playing: Boolean)

    override fun initData() {
        super.initData()
        val lottieScope = lifecycleScope
        val runner = StepRunner(null).apply {
            addStep(object : StepRunner.Step() {
                override suspend fun execute(): Boolean {
                    return suspendCoroutine { cont ->
                       awaitFrameReady(FrameResumeCallback(StepRunner.StepContinuation(cont)))
                    }
                }
            })
            addStep(object : StepRunner.Step() {
                override suspend fun execute(): Boolean {
                    return suspendCoroutine { cont ->
                        awaitAnimationEnd(StepResumeCallback(StepRunner.StepContinuation(cont)))
                    }
                }
            })
            addStep(object : StepRunner.Step() {
                override suspend fun execute(): Boolean {
                    return suspendCoroutine { cont ->
                        awaitPlayState(DataResumeCallback(StepRunner.StepContinuation(cont)))
                    }
                }
            })
            // These are the runner's pause and resume hooks, and both just toggle playback through
            // the subclass.
            pauseAction = Runnable {
                setPlaying(false)
            }
            resumeAction = Runnable {
                setPlaying(true)
            }
        }
        // Runs on lifecycleScope, so pending steps are cancelled when the fragment's lifecycle is
        // destroyed.
        lottieScope.launch {
            runner.runSteps()
        }
    }

    override fun onViewReleased() {
        // 默认空实现，子类可重写
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Called after the superclass teardown, so subclass release logic runs last.
        onViewReleased()
    }
}
