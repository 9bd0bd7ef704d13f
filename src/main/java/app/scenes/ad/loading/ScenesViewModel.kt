package app.scenes.ad.loading

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import ad.dialog.AdActivityLauncher
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cache.model.ResultCallback
import app.config.model.GridPoint
import app.config.model.Header
import app.config.model.RouteConfig
import app.config.model.SceneItem
import app.config.model.TrackedRecord
import app.core.common.callback.TripleCallback
import app.crash.FragmentLogger
import cn.thwandroidcic.wvcctssonar.R
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import kotlinx.coroutines.launch
import scenes.landing.LandingFragment
import app.ui.base.binding2.BaseViewModel
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import scenes.guide.ScenesLandingBase

/**
 * The scene page's state, shared by the activity and its fragments (animation, landing header, landing content):
 * the scene opened by the page's [RouteConfig], its state, and whether the page's ad has loaded.
 */
class ScenesViewModel : BaseViewModel() {

    var routeConfig: RouteConfig? = null
        private set

    /** The scene that the page runs; set by [applyConfig]. */
    @get:JvmName("scene")
    lateinit var scene: ScenesLandingBase
        private set

    /** True once the page's ad has loaded. */
    val loaded = MutableLiveData<Boolean>()
    val adLoaded: MutableLiveData<Boolean> get() = loaded
    /** [loaded] as the junk clean page observes it. */
    val eventLiveData: MutableLiveData<Boolean> get() = loaded

    /** Opens the page on the scene of [config]'s type, as [ScenesManager] holds it. */
    fun applyConfig(config: RouteConfig?) {
        routeConfig = config
        scene = ScenesManager.instance.getScene(config!!.type)!!
    }

    fun getScene(): ScenesLandingBase = scene

    /** The screen ad step's name of this model (it reads [getScene]). */
    val sceneHolder: ScenesViewModel get() = this

    /**
     * Shows the page's screen ad (the ad position of its [RouteConfig]) in the ad activity; [callback] answers when
     * it is closed or fails ([AdStatusHandler]).
     */
    fun showScreenAd(activity: FragmentActivity, callback: ResultCallback<Boolean?>) {
        val position = routeConfig?.position.orEmpty()
        AdActivityLauncher.launchAdUrlWithDefaults(activity, position, AdStatusHandler<Any?>(this, position, callback))
    }

    /** The scene as the page's landing style (the scene decides its landing page). */
    val landingStyle: ScenesLandingBase get() = scene

    @get:JvmName("sceneState")
    val sceneState: SceneItem get() = scene.getCachedState()
    fun getSceneState(): SceneItem = sceneState

    /** The scene's state as the landing report reads it (its result in [SceneItem.scenes]). */
    fun sceneInfo(): SceneItem = sceneState

    /** The scene whose recommended scenes the landing offers ([ScenesLandingBase.sceneTypes]). */
    fun recommendConfig(): ScenesLandingBase = scene

    /** The scenes the landing offers next ([ScenesLandingBase.sceneIds]), each by its state. */
    fun getScenes(): List<app.core.feature.model.FeatureItem> = scene.sceneIds.mapNotNull { id ->
        ScenesManager.instance.getScene(id)?.getCachedState()?.let { app.core.feature.model.FeatureItem(it) }
    }

    /** The scene's task list as it runs (each step's state changes as it runs), shown by the task list page. */
    val taskState = MutableLiveData<Header?>()

    /** The scene's animation: its file and its start, loop and end frame spans. */
    private val rangeInfo: TrackedRecord by lazy { scene.buildRangeInfo() }

    /** Loads the scene's animation into [view]; once loaded, plays its start span and then answers true. */
    fun awaitFrameReadyView(view: LottieAnimationView, callback: ResultCallback<Boolean>) {
        view.addLottieOnCompositionLoadedListener {
            playRange(view, rangeInfo.start, 0) { callback.accept(true) }
        }
        view.setAnimation(rangeInfo.text)
    }

    /** Plays the loop span over and over; answers false only if the animation is cancelled. */
    fun loopAnimation(view: LottieAnimationView, callback: ResultCallback<Boolean>) {
        playRange(view, rangeInfo.loop, LottieDrawable.INFINITE, null)
        view.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                view.removeAllAnimatorListeners()
                callback.accept(false)
            }
        })
    }

    /** Lets the running loop finish its pass, then answers true. */
    fun playOnceThen(view: LottieAnimationView, callback: ResultCallback<Boolean>) {
        view.removeAllAnimatorListeners()
        view.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                view.removeAllAnimatorListeners()
                callback.accept(true)
            }
        })
        view.repeatCount = 0
    }

    /** Plays the end span once, then answers true. */
    fun playRangeOnce(view: LottieAnimationView, callback: ResultCallback<Boolean>) {
        playRange(view, rangeInfo.end, 0) { callback.accept(true) }
    }

    private fun playRange(view: LottieAnimationView, range: GridPoint?, repeat: Int, onEnd: (() -> Unit)?) {
        view.removeAllAnimatorListeners()
        if (range != null) {
            view.setMinAndMaxFrame(range.row, range.column)
        }
        view.repeatCount = repeat
        if (onEnd != null) {
            view.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view.removeAllAnimatorListeners()
                    onEnd()
                }
            })
        }
        view.playAnimation()
    }

    /**
     * Runs the steps of [header] one after another (state 2 while a step runs, 3 once done), posting the list to
     * [taskState]; after each step [callback] gets the number of steps, the step's index and its result
     * (an empty list answers at once with index -1).
     */
    fun runTask(header: Header?, callback: TripleCallback<Int, Int, Boolean>) {
        val entries = header?.entries.orEmpty()
        taskState.value = header
        viewModelScope.launch {
            if (entries.isEmpty()) {
                callback.accept(0, -1, true)
            }
            entries.forEachIndexed { index, step ->
                step.state = 2
                taskState.value = header
                val result = step.action()
                step.state = 3
                taskState.value = header
                callback.accept(entries.size, index, result)
            }
        }
    }

    /** The cool-down page's names for [awaitFrameReadyView], [playOnceThen] and [runTask]. */
    fun playSceneAnimation(view: LottieAnimationView, callback: ResultCallback<Boolean>) = awaitFrameReadyView(view, callback)
    fun playFinishAnimation(view: LottieAnimationView, callback: ResultCallback<Boolean>) = playOnceThen(view, callback)
    fun collectProgress(header: Header?, callback: TripleCallback<Int, Int, Boolean>) = runTask(header, callback)

    /** [loopAnimation] as the junk clean page names it while its scan runs. */
    fun playScanAnimation(view: LottieAnimationView, callback: ResultCallback<Boolean>) = loopAnimation(view, callback)

    /** Starts watching the page ad's loading into [loaded]; no ad placement is joined to the scene page here. */
    fun observeDownload() {
        loaded.value = false
    }

    /** Once the guide has run: shows the scene's landing page in the page's container and answers true. */
    fun ensureSceneFile(activity: FragmentActivity, callback: ResultCallback<Boolean>) {
        val container = activity.findViewById<ViewGroup>(R.id.container)
        FragmentLogger.commitFragment(activity.supportFragmentManager, LandingFragment(), container.id, "")
        callback.accept(true)
    }
}
