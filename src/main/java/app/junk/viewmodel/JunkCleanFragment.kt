/*
 * Drives a junk-scan screen through three animation stages, each an await override that takes a
 * callback and passes it to an animation call on the activity-scoped ScenesViewModel.
 * awaitFrameReady and awaitPlayState hide the size texts and empty view, and awaitAnimationEnd
 * shows them again and runs the scan job. A fragment-scoped JunkScanViewModel holds the items read
 * from preferences and the scanned byte total, which is shown in two formats.
 */
package app.junk.viewmodel

import android.graphics.Color
import android.view.View

import androidx.lifecycle.ViewModelProvider

import app.common.base.core.data.cache.SharedPreferencesUtil
import app.common.base.core.util.text.FileSizeFormatter
import app.common.base.core.util.text.TextSpanFactory
import app.cache.model.ResultCallback
import app.main.core.fragment.FragmentHelper
import app.main.scenes.R
import app.main.scenes.databinding.JunkCleanBinding
import app.scenes.ad.loading.ScenesViewModel
import app.main.scenes.page.common.ScenesViewModelFactory
import app.scenes.list.ScenesFragment
import app.codec.StringDecoder
import app.support.text.concat.StringConcat

import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.vellafen.sceneslib.ui.LottieFragment

import o0oo0ooO.o0oOo0O0.o0o000O0

class JunkCleanFragment : LottieFragment<JunkCleanBinding, ScenesViewModel>() {
    /**
     * Receives the hasBanner value passed to setPlaying; while null, that value is dropped.
     */
    var visibilityCallback: ResultCallback<Boolean>? = null
    /**
     * Lazy, so the scan view model is built on first use and scoped to this fragment, unlike the
     * activity-scoped model from provideViewModel.
     */
    private val scanViewModelLazy = lazy {
        ViewModelProvider(this, JunkViewModelFactory()).get(JunkScanViewModel::class.java)
    }
    fun getViewModel(): JunkScanViewModel = scanViewModelLazy.value

    override fun observeEvents() {
        super.observeEvents()
        // Uses viewLifecycleOwner so updates stop when the view is destroyed; both texts come from
        // the same byte count.
        getViewModel().totalBytesLiveData.observe(viewLifecycleOwner) { totalBytes ->
            binding.totalSizeText.text = FileSizeFormatter.formatSize(totalBytes)
            binding.summaryText.text = FileSizeFormatter.formatSizeDetail(totalBytes)
        }
    }

    override fun awaitPlayState(callback: ResultCallback<Boolean>) {
        binding.totalSizeText.visibility = View.GONE
        binding.summaryText.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
        // Joins the short and the detailed format of one byte total into a single string.
        val size = FileSizeFormatter.formatSize(getViewModel().totalBytes) + FileSizeFormatter.formatSizeDetail(getViewModel().totalBytes)
        // The summary stored in the shared scene state depends on ScenesManager.isSuccess; only
        // the success branch includes the formatted size.
        activityViewModel.sceneState.summary = if (ScenesManager.getInstance().isSuccess) {
            val builder = StringBuilder()
            StringConcat.appendDecoded(byteArrayOf(), 74, builder, size)
            StringConcat.appendDecodedAndBuild(byteArrayOf(), 175, builder)
        } else {
            o0o000O0.oo0o00Oo(byteArrayOf(), 248)
        }
        activityViewModel.loopAnimation(binding.scanAnimation, callback)
    }

    override fun initData2() {
        SharedPreferencesUtil.getInstance()
        val key = o0o000O0.oo0o00Oo(byteArrayOf(), 10)
        // Anything stored under the key that is not a list is passed on as null
        val items = SharedPreferencesUtil.getInstance().get(key) as? List<app.cache.model.MediaFormat>
        // The list, or null, reaches the view model before the base initialisation runs.
        getViewModel().updateItems(items)
        super.initData2()
    }

    override fun awaitAnimationEnd(animEndCallback: ResultCallback<Boolean>) {
        binding.totalSizeText.visibility = View.VISIBLE
        binding.summaryText.visibility = View.VISIBLE
        binding.emptyView.visibility = View.VISIBLE
        activityViewModel.playScanAnimation(binding.scanAnimation, animEndCallback)
        val scanJob = getViewModel().createScanJob()
        // Progress arrives as index and size; isFinish is not read here.
        activityViewModel.runTask(scanJob) { index, size, isFinish ->
            if (size >= index - 1) {
                activityViewModel.playOnceThen(binding.scanAnimation, animEndCallback)
            }
        }
    }

    override fun initViews() {
        val highlightedText = TextSpanFactory.create(
            o0o000O0.oo0o00Oo(byteArrayOf(), 27),
            arrayOf(o0o000O0.oo0o00Oo(byteArrayOf(), 243)),
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 103))
        )
        binding.headerBinding.tipText.text = highlightedText

        // Observed with the fragment itself as owner, so the observer stays registered until the
        // fragment is destroyed rather than its view.
        activityViewModel.eventLiveData.observe(this, JunkEventObserver(this))

        // Clears the toolbar background and icon and takes the title from the shared scene state.
        binding.toolbarBinding.backView.setBackgroundResource(android.R.color.transparent)
        binding.toolbarBinding.toolbar.title = activityViewModel.sceneState.title
        binding.toolbarBinding.toolbar.navigationIcon = null
    }

    override fun provideViewModel(): ScenesViewModel {
        return ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun getLayoutRes(): Int = R.layout.scenes_fragment_junk
    override fun awaitFrameReady(callback: ResultCallback<Boolean>) {
        binding.totalSizeText.visibility = View.GONE
        binding.summaryText.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
        getViewModel().createScanJob()
        // Places a ScenesFragment in task_layout with an empty tag before the scene animation
        // starts.
        FragmentHelper.commitFragment(childFragmentManager, ScenesFragment(), R.id.task_layout, "")
        activityViewModel.playSceneAnimation(binding.scanAnimation, callback)
    }

    override fun setPlaying(hasBanner: Boolean) {
        // Forwards the banner flag unchanged to whoever set visibilityCallback.
        visibilityCallback?.accept(hasBanner)
    }
    override fun onViewReleased() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            // Decodes a string once when the class is loaded; the result is not used
            o0o000O0.oo0o00Oo(byteArrayOf(), 107)
        }
    }
}
