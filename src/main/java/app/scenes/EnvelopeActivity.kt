/*
 * Shows a scene page configured by a RouteConfig carried in the launching intent. The companion's
 * startActivity stores the config under a decoded key, and initViews reads it back under the same
 * key and passes it to the view model. initViews then adds two steps to a StepRunner and starts it
 * in the lifecycle scope: first the scene's guide and the download watch, then the scene file
 * check. A timeout or failure logs a warning and posts true to the view model's finishEvent.
 * initData lets the window draw behind the status bar and into the display cutout.
 */
package app.scenes

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ui.base.binding2.BaseBindingVmActivity
import core.app.scenes.R
import core.app.scenes.databinding.ScenesActivityEnvelopeTestBinding
import app.scenes.ad.loading.AdViewModelFactory
import app.scenes.ad.loading.ScenesViewModel
import app.envelopetest.observer.ResumeBooleanConsumer
import app.envelopetest.observer.ResumeConsumer
import app.diagnostics.shell.DebugLog
import app.config.model.RouteConfig
import core.ext.lifecycle.step.runner.support.StepExtensions
import com.library.common.app.base.helper.StepRunner
import app.codec.base64.Base64Decoder
import app.text.TextHelper
import kotlinx.coroutines.launch
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import app.codec.StringDecoder

/**
 * 信封测试Activity
 */
class EnvelopeActivity : BaseBindingVmActivity<ScenesActivityEnvelopeTestBinding, ScenesViewModel>() {
    companion object {
        init {
            // 类加载时解码，结果不使用
            StringDecoder.decode(byteArrayOf(), 64)
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 219)
        }

        /** Opens the scene page of [routeConfig.type]. */
        fun startActivity(context: Context, routeConfig: RouteConfig) {
            val intent = Intent(context, EnvelopeActivity::class.java)
                .putExtra(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 71), routeConfig)
            // Android requires this flag when an activity is started from a context that is not an
            // Activity, such as an application context.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * The screen ad step's state (app.scenes.ad.loading): its watch of the page ad's load, the page's model, the
     * main-thread handler it shows the ad from, and the scene's result kept while the screen ad shows.
     */
    var loadState: Observer<Boolean>? = null
    /**
     * Exposes the same instance that createViewModel builds through AdViewModelFactory.
     */
    val scenesViewModel: ScenesViewModel get() = mViewModel
    val handler = Handler(Looper.getMainLooper())
    var loaded = false
    var attached = false

    override fun getLayoutId(): Int = R.layout.scenes_activity_envelope_test

    override fun createViewModel(): ScenesViewModel {
        return ViewModelProvider(this, AdViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val routeConfig = intent.getParcelableExtra<RouteConfig>(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 71))
        mViewModel.applyConfig(routeConfig)
        val scope = lifecycleScope
        val runner = StepRunner(null)
        // 两个回调共用同一结束逻辑
        val finish = Runnable {
            DebugLog.logWarning(StringDecoder.decode(byteArrayOf(), 177), StringDecoder.decode(byteArrayOf(), 74))
            mViewModel.finishEvent.postValue(true)
        }
        runner.onTimeout = finish
        runner.onFail = finish
        // The continuation is wrapped in a ResumeConsumer and handed to showGuide, so this step
        // ends when the guide calls back; observeDownload starts right after showGuide returns and
        // does not wait for it.
        StepExtensions.addStep(this, runner) { continuation ->
            DebugLog.logWarning(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 140), StringDecoder.decode(byteArrayOf(), 138))
            mViewModel.getScene().showGuide(this, mBinding.container, ResumeConsumer(continuation))
            mViewModel.observeDownload()
        }
        // This step is added second. ensureSceneFile reports its result through a
        // ResumeBooleanConsumer that wraps this continuation.
        StepExtensions.addStep(this, runner) { continuation ->
            DebugLog.logWarning(StringDecoder.decode(byteArrayOf(), 155), StringDecoder.decode(byteArrayOf(), 217))
            mViewModel.ensureSceneFile(this, ResumeBooleanConsumer(continuation))
        }
        // Both steps are added before start runs. The lifecycle scope cancels the coroutine when
        // the activity is destroyed.
        scope.launch {
            runner.start()
        }
    }

    override fun initData() {
        // 状态栏沉浸
        val decorView = TextHelper.setStatusBarColor(byteArrayOf(), 11, window, 0)
        // 布局延伸到状态栏（全屏显示）
        TextHelper.setViewVisibilityFlags(byteArrayOf(), 90, decorView, View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        // 适配刘海屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The attributes are changed on a local reference and then assigned back to the window
            // so that the new cutout mode is applied.
            val params = window.attributes
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = params
        }
    }
}
