/*
 * Runs a scene screen built around an animation view. It fills in the tip text and toolbar, then
 * implements the three wait hooks of the base class: each one shows either a child list fragment
 * or a title, and passes the animation view and the caller's callback to the view model. The
 * adLoaded live data of the view model feeds VisibilityObserver, which reads this fragment's
 * binding. setPlaying only forwards to visibilityCallback, which stays null until something
 * outside assigns it.
 */
package scenes.anim.ui

import android.graphics.Color
import android.text.SpannableString
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.cache.model.ResultCallback
import app.core.common.callback.TripleCallback
import app.core.scenes.R
import app.core.scenes.databinding.ScenesAnimBinding
import app.scenes.ad.loading.AdViewModelFactory
import app.scenes.ad.loading.ScenesViewModel
import app.scenes.list.ScenesFragment
import app.crash.FragmentLogger
import app.ext.text.span.color.util.TextSpanFactory
import app.codec.StringDecoder
import app.text.TextHelper
import com.vellafen.sceneslib.ui.LottieFragment

class ScenesAnimFragment:LottieFragment<ScenesAnimBinding, ScenesViewModel>() {

    var visibilityCallback: ResultCallback<Boolean>? = null

    companion object {
        init {
            // Decodes a string when the class is loaded; the result is not used.
            StringDecoder.decode(byteArrayOf(), 95)
        }
    }

    /**
     * Casts the result of requireBinding to ScenesAnimBinding, so any other binding type throws a
     * ClassCastException here.
     */
    fun getBinding() = requireBinding() as ScenesAnimBinding

    override fun initData2() {
        super.initData2()
    }

    override fun initViews() {

        val format = StringDecoder.decode(byteArrayOf(), 8)
        val coloredText: SpannableString = TextSpanFactory.createColoredText(
            format,
            arrayOf(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 27)),
            Color.parseColor(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 80))
        )
        getBinding().tipBinding.tipText.text = coloredText
        // The observer is registered with viewLifecycleOwner, so it stops getting adLoaded updates
        // once this view is destroyed.
        val visibilityObserver = VisibilityObserver<Boolean>(this@ScenesAnimFragment)
        (viewModelLazy as ScenesViewModel).adLoaded.observe(viewLifecycleOwner, visibilityObserver)

        getBinding().toolbarBinding.backView.setBackgroundResource(android.R.color.transparent)
        getBinding().toolbarBinding.toolbar.title = (viewModelLazy as ScenesViewModel).sceneState.title
        getBinding().toolbarBinding.toolbar.navigationIcon = null

    }

    /**
     * The view model is scoped to the activity, so fragments of the same activity share one
     * ScenesViewModel, and the factory is used only when it is first created.
     */
    override fun provideViewModel() =
        ViewModelProvider(requireActivity(), AdViewModelFactory()).get(ScenesViewModel::class.java)

    override fun getLayoutRes() = R.layout.scenes_fragment_scenes_anim

    /**
     * With sceneItemInfo present, ScenesFragment goes into task_layout and the title is hidden.
     * Otherwise the title shows the scene title followed by '中'. Either way, the view model then
     * waits for the frame and reports through the callback.
     */
    override fun awaitFrameReady(callback: ResultCallback<Boolean>) {
        if ((viewModelLazy as ScenesViewModel).scene.sceneItemInfo != null) {
            getBinding().titleView.visibility = View.GONE
            getBinding().fragmentContainer.visibility = View.VISIBLE
            FragmentLogger.instance.commitFragment(childFragmentManager,ScenesFragment(),R.id.task_layout,"")
        }else{
            getBinding().titleView.visibility = View.VISIBLE
            getBinding().fragmentContainer.visibility = View.GONE
            getBinding().titleView.text = TextHelper.newBuilderForView(byteArrayOf(), 36, getBinding().titleView)
                .append((viewModelLazy as ScenesViewModel).sceneState.title)
                .append('中')
                .toString()
        }
        (viewModelLazy as ScenesViewModel).awaitFrameReadyView(getBinding().lottieView, callback)
    }

    override fun awaitAnimationEnd(callback: ResultCallback<Boolean>) {
        (viewModelLazy as ScenesViewModel).loopAnimation(getBinding().lottieView, callback)
        (viewModelLazy as ScenesViewModel).runTask((viewModelLazy as ScenesViewModel).scene.sceneItemInfo,TripleCallback<Int, Int, Boolean> { total, current, _ ->
            if (current >= total - 1) (viewModelLazy as ScenesViewModel).playOnceThen(getBinding().lottieView, callback)
        })
    }

    override fun awaitPlayState(callback: ResultCallback<Boolean>) {
        // Replaces the title set in awaitFrameReady with the scene title plus a decoded suffix.
        getBinding().titleView.text =
            TextHelper.newBuilderForView(byteArrayOf(), 55, getBinding().titleView).append((viewModelLazy as ScenesViewModel).sceneState.title)
                .append(StringDecoder.decode(byteArrayOf(), 53))
                .toString()
        (viewModelLazy as ScenesViewModel).playRangeOnce(getBinding().lottieView, callback)
    }

    override fun setPlaying(playing: Boolean) {
        visibilityCallback?.accept(playing)
    }

    override fun onViewReleased() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
