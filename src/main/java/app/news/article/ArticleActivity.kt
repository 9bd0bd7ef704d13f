/*
 * Shows a news article in a WebView inside a screen that also hosts an ad, and reports back to the
 * caller when that screen is destroyed. A caller launches it through startActivity in the
 * companion, which packs title, url and sourceType into the intent and stores the optional
 * callback in a shared static field. The base class then calls initView, initListener and
 * initData. initView reads the extras, configures the WebView and opens the url through the
 * NewsWebState view model. initData observes that view model's LiveData, so page events from the
 * web clients reach the UI listeners.
 */
package app.news.article

import app.news.web.NewsWebState
import app.news.web.ExternalDownloadListener
import app.news.web.EmptyConsumer
import app.news.web.NewsChromeClient
import app.news.web.NewsWebViewClient
import app.news.web.ProgressVisibilityListener
import app.news.web.LoadUrlClickListener
import app.news.web.ReloadClickListener
import app.news.web.CloseClickListener
import app.news.web.TextZoomListener
import app.news.web.TitleListener
import app.news.web.ProgressListener
import app.news.web.VisibilityToggleListener
import app.news.ad.video.MediaSimpleAdView
import app.modules.feature.news.R
import app.modules.feature.news.databinding.NewsNdBinding
import app.widget.hot.update.HotWidgetUpdater

import app.ad.loader.AdLoader
import app.host.HostFactory
import app.cache.model.ResultCallback
import app.modules.core.service.module.ModuleTag
import fragment.navigation.NavigationRegistry
import app.modules.core.service.log.logError
import app.modules.core.service.log.logInfo
import app.ui.base.binding.BaseVmDbActivity
import support.text.StringCipher
import shield.text.TextCipher

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebSettings
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider

import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider

class ArticleActivity : BaseVmDbActivity<NewsWebState, NewsNdBinding>() {

    /** 标题 */
    private var title: String = ""

    /** 文章地址 */
    @JvmField
    var url: String = ""

    /**
     * Read from the intent in initView and defaults to 0; only SOURCE_TYPE_WIDGET_HOT (2) changes
     * behaviour, by resetting the hot widget.
     */
    var sourceType = 0

    companion object {
        const val SOURCE_TYPE_WIDGET_HOT = 2

        /**
         * A single static slot shared by every instance. startActivity overwrites it before
         * launching, and onDestroy accepts true and then clears it, so a second launch before the
         * first screen closes replaces the first caller's callback.
         */
        var finishCallback: ResultCallback<Boolean>? = null

        init {
            // Results are discarded
            StringCipher.decode(byteArrayOf(), 25)
            StringCipher.decode(byteArrayOf(), 221)
            TextCipher.decode(byteArrayOf(), 143)
            StringCipher.decode(byteArrayOf(), 12)
        }

        fun startActivity(
            context: Context,
            title: String,
            url: String,
            sourceType: Int,
            finishCallback: ResultCallback<Boolean>?
        ) {
            val intent = Intent(context, ArticleActivity::class.java)
            // Android requires FLAG_ACTIVITY_NEW_TASK when a non-Activity context, such as an
            // application or widget context, starts an activity.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(StringCipher.decode(byteArrayOf(), 155), title)
            intent.putExtra(TextCipher.decode(byteArrayOf(), 47), url)
            intent.putExtra(TextCipher.decode(byteArrayOf(), 27), sourceType)
            ArticleActivity.finishCallback = finishCallback
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.news_activity_nd
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        // Each extra falls back when it is missing: title and url to an empty string, sourceType
        // to 0.
        title = intent?.getStringExtra(StringCipher.decode(byteArrayOf(), 194)) ?: ""
        url = intent?.getStringExtra(StringCipher.decode(byteArrayOf(), 9)) ?: ""
        sourceType = intent?.getIntExtra(StringCipher.decode(byteArrayOf(), 41), 0) ?: 0
        ModuleTag.NEWS.logInfo(
            StringCipher.decode(byteArrayOf(), 115),
            TextCipher.decode(byteArrayOf(), 79) + title + StringCipher.decode(byteArrayOf(), 32) + url +
                StringCipher.decode(byteArrayOf(), 219) + sourceType
        )
        // Without a url the screen logs an error and finishes before any WebView setup or ad load;
        // onDestroy still runs, so finishCallback still fires.
        if (url.isEmpty()) {
            ModuleTag.NEWS.logError(StringCipher.decode(byteArrayOf(), 105), TextCipher.decode(byteArrayOf(), 55))
            finish()
            return
        }
        binding.titleText.text = title
        // Opening from the hot widget clears the widget's query and refreshes it, for example
        // sourceType 2 leads to setQuery("") and then update().
        if (sourceType == SOURCE_TYPE_WIDGET_HOT) {
            HotWidgetProvider.setQuery("")
            HotWidgetUpdater.update()
        }
        // 读资讯web页面
        val newsWebState = viewModel
        // JavaScript and DOM storage are enabled for the article page, file access is disabled,
        // and mixed HTTP/HTTPS content is allowed in compatibility mode.
        binding.webView.settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            cacheMode = WebSettings.LOAD_DEFAULT
            allowFileAccess = false
            javaScriptCanOpenWindowsAutomatically = true
            loadsImagesAutomatically = true
            defaultTextEncodingName = StringCipher.decode(byteArrayOf(), 228)
            domStorageEnabled = true
            binding.webView.settings.blockNetworkImage = false
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        // Both clients receive the same view model, so navigation, progress and title events end
        // up in the LiveData observed in initData.
        binding.webView.webViewClient = NewsWebViewClient(newsWebState)
        binding.webView.webChromeClient = NewsChromeClient(newsWebState)
        binding.webView.setDownloadListener(ExternalDownloadListener.INSTANCE)
        newsWebState.openUrl(
            binding.webView,
            url
        )

        val container: FrameLayout = binding.adContainer

        // The ad is rendered into adContainer through a MediaSimpleAdView, and its result is
        // passed to EmptyConsumer.
        AdLoader.getInstance().loadAd(
            TextCipher.decode(byteArrayOf(), 171), HostFactory.create(container), this, MediaSimpleAdView(), 360, 0, EmptyConsumer.INSTANCE
        )
    }

    override fun initListener() {
        val window = window
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // From Android P on, content may extend into the display cutout along the short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val windowAttributes = window.attributes
            windowAttributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = windowAttributes
        }

        // On M and later this assignment replaces the flags set above, leaving LIGHT_STATUS_BAR
        // together with LAYOUT_FULLSCREEN.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow()?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }

        // The error/state view starts hidden. VisibilityToggleListener in initData reacts to
        // failed, and tapping the view triggers LoadUrlClickListener.
        binding.stateLayout.stateView.visibility = View.GONE
        binding.refreshButton.setOnClickListener(ReloadClickListener(this))
        binding.closeButton.setOnClickListener(CloseClickListener(this))
        binding.stateLayout.stateView.setOnClickListener(LoadUrlClickListener(this))
    }

    /**
     * Every observer is bound to this activity's lifecycle, so it stops receiving updates once the
     * activity is destroyed.
     */
    override fun initData() {
        // 订阅网页字体设置调整事件
        NavigationRegistry.getInstance().listeners.observe(this, TextZoomListener(this))

        // 订阅网页状态数据变化
        val newsWebState = viewModel
        // 监听标题变化
        newsWebState.title.observe(this, TitleListener(this))
        // 监听加载状态
        newsWebState.loading.observe(this, ProgressVisibilityListener(this))
        // 监听网页进度
        newsWebState.progress.observe(this, ProgressListener(this))
        // 监听网页是否出错
        newsWebState.failed.observe(this, VisibilityToggleListener(this))
    }

    /**
     * Back first steps through the WebView's history and closes the screen only when no earlier
     * page exists.
     */
    override fun onBackPressed() {
        goBackOrFinish()
    }

    override fun onDestroy() {
        // The WebView is detached from its parent before destroy(). The callback is invoked only
        // after super.onDestroy, and the static slot is then cleared.
        val parent = binding.webView.parent
        if (parent is ViewGroup) parent.removeView(binding.webView)
        binding.webView.destroy()
        super.onDestroy()
        finishCallback?.accept(true)
        finishCallback = null
    }

    /**
     * Pauses WebView processing, such as timers and media, while the activity is not in the
     * foreground.
     */
    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    fun goBackOrFinish() {
        if (binding.webView.canGoBack()) binding.webView.goBack() else finish()
    }

    /**
     * Scoped to this activity, so the same NewsWebState instance survives configuration changes.
     */
    override fun createViewModel(): NewsWebState {
        return ViewModelProvider(this).get(NewsWebState::class.java)
    }
}
