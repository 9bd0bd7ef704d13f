/*
 * A fragment that runs a network speed test and shows its progress on a Lottie animation hosted by
 * a shared scene view model. initViews and initData2 set the static text and refresh
 * NetworkManager, and observeEvents then binds the connection status and the measured speed to the
 * view. awaitAnimationEnd packs three tagged task actions into a Header and runs them through
 * ScenesViewModel.runTask. When the last task reports back, it plays the closing animation. The
 * testing flag is shared between that run and onDestroyView, and setPlaying copies the final
 * result into sceneState before forwarding to the callback field.
 */
package app.networktest.coroutine

import android.graphics.Color
import android.text.SpannableString
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ui.base2.BaseViewModel
import app.base.ui.ToastUtil
import app.cache.model.ResultCallback
import app.cache.model.TripleCallback
import app.config.cache2.EventDispatcher
import app.config.model.Header
import app.config.model.TaggedAction
import app.crash.FragmentLogger
import app.diagnostics.shell.DebugLog
import app.network.status.NetworkManager
import app.scenes.R
import app.scenes.ad.loading.AdViewModelFactory
import app.scenes.ad.loading.ScenesViewModel
import app.scenes.list.ScenesFragment
import support.text.StringCipher
import app.codec.StringDecoder
import app.ui.binding2.CoroutineJob
import app.util.text.FileSizeFormatter
import app.util.text.TextSpanFactory
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.ui.LottieFragment

public class NetworkTestFragment() : LottieFragment<CoroutineJob, BaseViewModel>() {

    /**
     * This is invoked only from setPlaying; while it is null the playing state is dropped.
     */
    var callback: ResultCallback<Boolean>? = null

    /**
     * Lazily created and scoped to this fragment, unlike the view model from provideViewModel,
     * which is scoped to the activity and so shared with other scene fragments.
     */
    val testViewModel: NetworkTestViewModel by lazy {
        ViewModelProvider(
            this, NetworkTestViewModelFactory()
        ).get(NetworkTestViewModel::class.java)
    }

    override fun observeEvents() {
        super.observeEvents()
        // A null ConnectInfo or a null status clears the text to an empty string.
        NetworkManager.instance.connectInfo.observe(viewLifecycleOwner, { connectInfo: ConnectInfo? ->
            (mBinding as CoroutineJob).statusText.setText(connectInfo?.status ?: "")
        })
        testViewModel.netDelayResult.observe(viewLifecycleOwner, { delayResult ->
            if (delayResult != null) {
                if (delayResult.code == 0) {
                    // A null payload becomes 0L, but a non-null payload of another type makes the
                    // cast throw ClassCastException.
                    val result: Long = delayResult.payload as Long? ?: 0L
                    val num: String = FileSizeFormatter.formatValue(result)
                    val unit: String = FileSizeFormatter.formatUnit(result)
                    (mBinding as CoroutineJob).sizeText.setText(num + unit + StringCipher.decode(byteArrayOf(), 60))
                    (mBinding as CoroutineJob).hintText.setText(StringDecoder.decode(byteArrayOf(), 95))
                    // Speeds up to 25 MiB/s map onto frames 33..52 of the 69-frame animation.
                    val elapse: Float =
                        ((if (result <= 25 * 1024 * 1024) result * 1F / (25 * 1024 * 1024) else 1F) * 19) + 33

                    // For example, 12.5 MiB/s gives 0.5 * 19 + 33 = 42.5 and progress 42.5 / 69 ≈
                    // 0.616, zero gives 33 / 69 ≈ 0.478, and anything above 25 MiB/s is capped at
                    // 52 / 69 ≈ 0.754.
                    DebugLog.logWarning(
                        StringDecoder.decode(byteArrayOf(), 38),
                        StringCipher.decode(byteArrayOf(), 255) + elapse + StringCipher.decode(byteArrayOf(), 248) + (elapse / 69)
                    )
                    (mBinding as CoroutineJob).animationView.progress = elapse / 69
                } else {
                    // A nonzero code shows a toast and leaves the size text and the animation
                    // progress unchanged.
                    ToastUtil.show(StringDecoder.decode(byteArrayOf(), 117))
                }
            }
        })
    }

    /**
     * Reports readiness at once and waits for nothing.
     */
    override fun awaitPlayState(callback: ResultCallback<Boolean>) {
        callback.accept(true)
    }

    override fun provideViewModel(): BaseViewModel {
        return ViewModelProvider(
            this.requireActivity(), AdViewModelFactory()
        ).get(ScenesViewModel::class.java)
    }

    override fun initData2() {
        super.initData2()
        NetworkManager.instance.refresh()
    }

    /**
     * Stops any running animation and opens the frame range to 0..69, the same 69 that
     * observeEvents divides by to get progress.
     */
    override fun awaitAnimationEnd(callback: ResultCallback<Boolean>) {
        (mBinding as CoroutineJob).animationView.cancelAnimation()
        (mBinding as CoroutineJob).animationView.setMinAndMaxFrame(0, 69)
        // Resets the shared progress so that the task actions start from zero.
        testViewModel.progress.value = 0f
        val actions = arrayListOf<TaggedAction>(
            TaggedAction(
                StringDecoder.decode(byteArrayOf(), 174), TaskDataLambda(testViewModel)::invoke
            ), TaggedAction(
                StringCipher.decode(byteArrayOf(), 247), TaskDataFetchCoroutine(testViewModel, viewLifecycleOwner)::run
            ), TaggedAction(
                StringDecoder.decode(byteArrayOf(), 123), TaskDataDelayCoroutine(testViewModel)::run
            )
        )
        val header = Header(
            StringCipher.decode(byteArrayOf(), 230), "", actions
        )
        // This event fires on every start; a second event is sent from onDestroyView only if the
        // run never finished.
        EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 184))

        // This stays true until the completion branch below, and onDestroyView reads it to tell
        // whether the view is torn down mid-test.
        testViewModel.testing = true
        (mBinding as CoroutineJob).loadingView.visibility = View.VISIBLE
        // Hosts a ScenesFragment in R.id.task_layout with an empty tag while the tasks run.
        FragmentLogger.commitFragment(childFragmentManager, ScenesFragment(), R.id.task_layout, "")
        (mViewModel as ScenesViewModel).runTask(header, object : TripleCallback<Int, Int, Boolean> {
            override fun accept(task: Int, last: Int, success: Boolean) {
                DebugLog.logWarning(
                    StringCipher.decode(byteArrayOf(), 154),
                    StringDecoder.decode(byteArrayOf(), 91) + task + StringDecoder.decode(byteArrayOf(), 196) +
                        last + StringDecoder.decode(byteArrayOf(), 7) + success
                )
                // With task 3, calls that report last 0 or 1 only log, and last 2 starts the
                // closing animation; any higher value also counts as done.
                if (last >= task - 1) {
                    (mViewModel as ScenesViewModel).playOnceThen(
                        (mBinding as CoroutineJob).animationView, callback
                    )
                    // Cleared after playOnceThen is started, so a later onDestroyView no longer
                    // dispatches the unfinished-test event.
                    testViewModel.testing = false
                }
            }
        })
    }

    override fun initViews() {
        val descSp: SpannableString = TextSpanFactory.create(
            StringDecoder.decode(byteArrayOf(), 241),
            arrayOf(
                StringDecoder.decode(byteArrayOf(), 104)
            ),
            Color.parseColor(StringCipher.decode(byteArrayOf(), 245))
        )
        (mBinding as CoroutineJob).hintText.setText(StringCipher.decode(byteArrayOf(), 116))
        (mBinding as CoroutineJob).descriptionLayout.descriptionText.setText(descSp)
        (mViewModel as ScenesViewModel).adLoaded.observe(this, ResultVisibilityObserver(this))
        (mBinding as CoroutineJob).toolbarLayout.toolbarContainer.setBackgroundResource(android.R.color.transparent)
        (mBinding as CoroutineJob).toolbarLayout.toolbar.setTitle((mViewModel as ScenesViewModel).sceneState.path)
        (mBinding as CoroutineJob).toolbarLayout.toolbar.setNavigationIcon(null)
    }

    /**
     * Frame readiness is left to the shared view model, which plays the scene animation and then
     * answers the callback.
     */
    override fun awaitFrameReady(callback: ResultCallback<Boolean>) {
        (mViewModel as ScenesViewModel).playSceneAnimation((mBinding as CoroutineJob).animationView, callback)
    }

    override fun setPlaying(playing: Boolean) {
        // The payload is read the same way as in observeEvents, so a missing result gives 0 and
        // falls into the first summary bucket below.
        val result: Long = testViewModel.netDelayResult.value?.payload as Long? ?: 0L
        val num: String = FileSizeFormatter.formatValue(result)
        val unit: String = FileSizeFormatter.formatUnit(result)
        (mViewModel as ScenesViewModel).sceneState.description = num + unit + StringDecoder.decode(byteArrayOf(), 212)
        (mViewModel as ScenesViewModel).sceneState.setSummary(
            StringDecoder.decode(byteArrayOf(), 98) + (if (result < 50 * 1024) {
                // The thresholds are in bytes: for example 204800 (200 KiB) is not below 51200 but
                // is below 307200, so it takes the second branch.
                StringCipher.decode(byteArrayOf(), 107)
            } else if (result < 300 * 1024) {
                StringCipher.decode(byteArrayOf(), 157)
            } else if (result < 1024 * 1024) {
                StringCipher.decode(byteArrayOf(), 152)
            } else if (result < 10 * 1024 * 1024) {
                StringCipher.decode(byteArrayOf(), 116)
            } else {
                StringCipher.decode(byteArrayOf(), 204)
            }) + StringCipher.decode(byteArrayOf(), 35)
        )
        (mViewModel as ScenesViewModel).sceneState.description = result.toString()
        (mViewModel as ScenesViewModel).sceneState.setSummary(testViewModel.delayMs.value.toString())
        // A null callback is skipped, so setPlaying still updates sceneState.
        callback?.accept(playing)
    }

    override fun onDestroyView() {
        // The event is sent only when the view goes away before the completion branch cleared
        // testing.
        if (testViewModel.testing) {
            EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 180))
        }
        // The base class is called after the event, so teardown happens only once the unfinished
        // test has been reported.
        super.onDestroyView()
    }

    override fun getLayoutRes(): Int {
        return R.layout.scenes_fragment_network_test
    }

    override fun onViewReleased() {
    }

    companion object {
        /**
         * Runs once, when the companion object is initialised with the class.
         */
        init {
            StringCipher.decode(byteArrayOf(), 73)
        }
    }
}
