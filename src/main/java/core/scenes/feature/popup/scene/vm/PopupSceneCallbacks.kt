package core.scenes.feature.popup.scene.vm

import androidx.fragment.app.Fragment
import app.ads.callback.AdManager
import app.ads.callback.AdStatusConsumer
import app.ads.callback.AdStatusHandler
import app.ads.callback.ActionDispatcher
import app.ads.callback.ActivityFlowController
import app.ads.callback.BoolResumeCallback
import app.ads.callback.FragmentResultCallback
import app.ads.callback.PopupClickListener
import app.ads.callback.PopupClickListener2
import app.ads.callback.ProgressStatusHandler
import app.ads.callback.ResumeCallback
import app.ads.callback.StatusConsumer
import app.ads.callback.TaskDataResponse
import app.ads.callback.ToggleStateHandler

/*
 * The pop-up scene page's flow model and callbacks under the names the page gives them: the pop-up flow's pieces of
 * app.ads.callback (the page's model is the activity's flow model, which the scenes' own pages share).
 */

typealias PopupScenesViewModel = ActivityFlowController

/** The top ad's slot set-up (fallback view, the flow's extra) and its status events. */
typealias TopAdStateListener = TaskDataResponse<Any?>
typealias TopAdEventListener = ProgressStatusHandler<Any?>

/** The two close buttons. */
typealias CloseClickListener = PopupClickListener
typealias CloseIconClickListener = PopupClickListener2

/** The interstitial: its load (posts its readiness), its launch's status events, its status to the page's step. */
typealias InterAdLoadCallback = ToggleStateHandler<Any?>
typealias InterAdLaunchCallback = StatusConsumer<Any?>
typealias InterAdStatusConsumer = AdStatusConsumer<Any?>

/** The second interstitial: its launch's status events, its status to the page's step. */
typealias SecondInterLaunchCallback = ActionDispatcher<Any?>
typealias SecondInterStatusConsumer = AdStatusHandler<Any?>

/** The answers of the scene's own page, the native ad page and the banner page to the page's steps. */
typealias SceneFragmentCallback = ResumeCallback<Fragment, Boolean>
typealias NativeAdCallback = BoolResumeCallback<Fragment, Boolean>
typealias BannerAdCallback = FragmentResultCallback<Fragment, Boolean>

/** The exit interstitial, launched when the page is left. */
typealias ExitAdLauncher = AdManager
