/*
 * Hosts a routed web page that reads its arguments from the shared parameter store, sets up the
 * activity-scoped WebViewController on the bound web view and loads the URL. All of this setup
 * runs in onActivityCreated, and only when arguments are found. A WebViewInterruptServer, if the
 * ARouter navigation returns one, turns the subtitle into a callback that is passed to the
 * controller and attached as a bridge. The back-press callback, registered in initialize, walks
 * the page history before it finishes a BaseActivity host.
 */
package com.tz.gg.pipe.web

import app.base.lib.ui.page.BaseActivity
import app.base.lib.ui.page.BaseBindingFragment
import app.base.lib.ui.params.ParamStore
import app.text.TextHelper
import app.codec.StringDecoder
import com.tz.gg.pipe.web.WebBinding
import app.browser.web.ScrollTriggerListener
import app.browser.web.WebViewController
import app.pipe.sense.web.page.args.WebArguments
import app.support.kit.core.util.coroutine.CoroutineUtils
import o0oo0ooO.o0oOo0O0.o0o000O0

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView

import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.launch

@Route(path = "/pipe/sense/web")
class WebFragment : BaseBindingFragment() {

    var interruptServer: WebViewInterruptServer? = null
    var fullScreen = false
    var url = ""
    var title = ""
    var subtitle: String? = StringDecoder.decode(byteArrayOf(), 224)
    val loaded = AtomicBoolean(false)

    /**
     * The provider is scoped to the activity, so fragments of the same activity share one
     * controller; the lazy getter uses requireActivity, so first access must come after attach.
     */
    val viewModel: WebViewController by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(WebViewController::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return WebBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Create the shared parameter store on first use
        if (ParamStore.instance == null) {
            ParamStore.instance = ParamStore()
        }
        // The check above leaves a store in place here.
        val paramStore = ParamStore.instance!!
        // A missing value skips all setup below, while a value of another type makes the cast
        // throw ClassCastException.
        val arguments = CoroutineUtils.readParam(
            paramStore,
            StringDecoder.decode(byteArrayOf(), 191)
        ) as WebArguments?
        if (arguments != null) {
            this.url = arguments.path
            this.title = arguments.data
            this.subtitle = arguments.action
            this.fullScreen = arguments.enabled
            // The navigation result is kept only when it implements WebViewInterruptServer;
            // otherwise interruptServer stays null and no callback is used.
            val activitySetup = ARouter.getInstance()
                .build(o0o000O0.oo0o00Oo(byteArrayOf(), 72))
                .navigation()
            if (activitySetup is WebViewInterruptServer) {
                interruptServer = activitySetup
            }
            (binding as WebBinding).setViewModel(viewModel)
            // A null or empty subtitle is replaced by a decoded default before it becomes the key
            // passed to resolveInterrupt.
            if (subtitle.isNullOrEmpty()) {
                subtitle = StringDecoder.decode(byteArrayOf(), 225)
            }
            // The callback is null when there is no interrupt server; configure then receives null
            // and attachBridge is skipped.
            val callback = interruptServer?.resolveInterrupt(subtitle!!)
            // This runs before loadUrl, so the controller's setup is in place for the first
            // request.
            viewModel.configure((binding as WebBinding).webView, title, callback, fullScreen)
            callback?.attachBridge(requireActivity(), requireActivity(), (binding as WebBinding).webView)
            viewModel.setUrl(url)
            (binding as WebBinding).reloadButton.setOnClickListener {
                viewModel.reloadPage((binding as WebBinding).webView)
            }
            (binding as WebBinding).webView.loadUrl(url)
            // View.setOnScrollChangeListener exists only from API 23, so older devices get no
            // scroll trigger.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                (binding as WebBinding).webView.setOnScrollChangeListener(
                    ScrollTriggerListener(this)
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any exception from stopping or destroying the web view is caught, so teardown continues
        // past it.
        try {
            (binding as WebBinding).webView.stopLoading()
            (binding as WebBinding).webView.destroy()
        } catch (e: Exception) {
        }
    }

    override fun onFinish() {

    }

    override fun initialize(savedInstanceState: Bundle?) {
        // Passing this fragment as the owner removes the callback automatically when the
        // fragment's lifecycle is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    val backPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Let the page navigate back first
                val webView: WebView? = (binding as WebBinding).webView
                if (webView != null && webView.canGoBack()) {
                    webView.goBack()
                    return
                }
                // Disabling the callback lets later back presses reach other handlers while the
                // page finishes.
                isEnabled = false
                TextHelper.logInfo(o0o000O0.oo0o00Oo(byteArrayOf(), 96))
                val activity = activity
                // Only a BaseActivity host is finished here; any other host only sees this
                // callback disabled.
                if (activity is BaseActivity) {
                    activity.lifecycleScope.launch {
                        activity.finishPage()
                    }
                }
            }
        }
}
