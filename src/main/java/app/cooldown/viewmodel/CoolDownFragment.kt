/*
 * Runs a cooldown screen that moves a Lottie animation through three wait phases and shows task
 * progress as text. It uses two activity-scoped view models. The one from provideViewModel is cast
 * to ScenesViewModel and runs the animations and ad-load state. CoolDownViewModel supplies the
 * progress value and task data. awaitFrameReady shows the progress text, loads the task data and
 * adds ScenesFragment. awaitAnimationEnd loops the animation until progress reaches its last step.
 * awaitPlayState hides the text and plays a range once, and each phase hands its onCompletion to
 * the animation call.
 */
package app.cooldown.viewmodel

import app.core.cache.model.ProgressCallback
import app.cache.model.ResultCallback
import app.scenes.ad.loading.AdViewModelFactory
import app.scenes.ad.loading.ScenesViewModel
import app.scenes.list.ScenesFragment
import app.crash.FragmentLogger
import app.core.ui.base.binding.BaseViewModel
import app.core.scenes.R
import app.core.scenes.databinding.CoolDownFragmentBinding
import app.widget.text.core.span.util.TextSpanFactory

import android.graphics.Color
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.vellafen.sceneslib.ui.LottieFragment

class CoolDownFragment : LottieFragment<CoolDownFragmentBinding, BaseViewModel>() {
    /**
     * setPlaying forwards every play-state change here; while this is null the change is dropped.
     */
    var resultCallback: ResultCallback<Boolean>? = null
    override fun setPlaying(isPlay: Boolean) {
        resultCallback?.accept(isPlay)
    }
    override fun initData2() {
        super.initData2()
    }
    /**
     * Scoped to the activity, so fragments there with the same factory share it; other methods
     * cast the result to ScenesViewModel, so this type must stay.
     */
    override fun provideViewModel(): BaseViewModel {
        return ViewModelProvider(
            requireActivity(),
            AdViewModelFactory()
        )[ScenesViewModel::class.java]

    }
    override fun observeEvents() {
        super.observeEvents()
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed; each value is
        // shown through toString.
        coolDownViewModel.progress.observe(viewLifecycleOwner){
            (binding as CoolDownFragmentBinding).progressText.text = it.toString()
        }
    }
    /**
     * Lazy and activity-scoped; requireActivity throws if it is first read while the fragment is
     * detached.
     */
    val coolDownViewModel: CoolDownViewModel by lazy {
        ViewModelProvider(requireActivity(), CoolDownViewModelFactory())[CoolDownViewModel::class.java]
    }

        override fun getLayoutRes(): Int {
        return R.layout.scenes_fragment_cool_down
    }


    /**
     * With total 10, current 9 starts the finish animation, and any later report with current of 9
     * or more starts it again.
     */
    override fun awaitAnimationEnd(onCompletion: ResultCallback<Boolean>) {
        (mViewModel as ScenesViewModel).loopAnimation((binding as CoolDownFragmentBinding).lottieView, onCompletion)
        // Play the closing animation once the progress reaches its last step
        (mViewModel as ScenesViewModel).collectProgress(coolDownViewModel.getTaskData(), ProgressCallback<Int, Int, Boolean> { total, current, _ ->
            if (current >= total - 1) {
                (mViewModel as ScenesViewModel).playFinishAnimation((binding as CoolDownFragmentBinding).lottieView, onCompletion)
            }
        })
    }
    override fun awaitFrameReady(onCompletion: ResultCallback<Boolean>) {
        (binding as CoolDownFragmentBinding).progressText.visibility = View.VISIBLE
        coolDownViewModel.getTaskData()
        // Uses the child fragment manager so the task list sits in task_layout under this
        // fragment, with an empty tag.
        FragmentLogger.commitFragment(childFragmentManager, ScenesFragment(), R.id.task_layout, "")
        (mViewModel as ScenesViewModel).playSceneAnimation((binding as CoolDownFragmentBinding).lottieView, onCompletion)
    }
    override fun awaitPlayState(onCompletion: ResultCallback<Boolean>) {
        (binding as CoolDownFragmentBinding).progressText.visibility = View.GONE
        (mViewModel as ScenesViewModel).playRangeOnce((binding as CoolDownFragmentBinding).lottieView, onCompletion)
    }

    override fun initViews() {
        val timeText = TextSpanFactory.create(
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 185),
            arrayOf<String>(),
            Color.parseColor(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 140)))
        (binding as CoolDownFragmentBinding).tipLayout.tipText.text = timeText
        (mViewModel as ScenesViewModel).adLoaded.observe(this, TaskVisibilityObserver<Boolean>(this))
        val view = (binding as CoolDownFragmentBinding).toolbarLayout.toolbarRoot
        // Clears the toolbar background so the animation behind it shows through.
        view.setBackgroundResource(android.R.color.transparent)
        (binding as CoolDownFragmentBinding).toolbarLayout.toolbar.apply {
            title = (mViewModel as ScenesViewModel).getSceneState().title
            // Removes the navigation icon, so the toolbar has no back button.
            navigationIcon = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Left empty, so nothing extra is released here.
     */
    override fun onViewReleased() {

    }

    companion object {
        init {
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 101)
        }
    }
}
