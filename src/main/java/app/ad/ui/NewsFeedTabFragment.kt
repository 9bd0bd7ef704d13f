/*
 * Hosts the news feed tab pager and acts as its own ProgressHost. On resume it either starts a tab
 * load through cacheStore or attaches or refreshes a pager adapter built from pendingFeed.
 * loadDisposable marks an in-flight load, and ClearDisposableTask nulls it so a later resume can
 * load again.
 */
package app.ad.ui

import app.common.lib.core.base.ui.BaseBindingFragment
import app.common.lib.core.base.ui.FragmentActivityGetter
import app.common.lib.core.base.ui.LazyActivityProvider
import app.common.lib.core.base.progress.host.ProgressHost
import app.common.lib.core.base.drawable.tint.TintDrawable
import app.account.settings.AdSettings
import app.ui.textscale.TextSizeScaler
import app.events.EventLogs
import app.feed.sdk.ui.tabs.databinding.NewsFeedTabBinding
import app.util.core.ext.internal.helpers.CoroutineUtils
import app.codec.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import java.util.concurrent.atomic.AtomicReference

class NewsFeedTabFragment : BaseBindingFragment<NewsFeedTabBinding>(), ProgressHost {
    var preferences: AdSettings
    var refreshing: Boolean = false
    /**
     * Read by createAdapter; while it holds null, no adapter is built.
     */
    val pendingFeed = AtomicReference<List<TabItem>?>()
    var feedItems: List<TabItem?>? = null
    var tabSource: FeedConfig.Listener? = null
    var cacheStore: AdApi.Loader? = null
    /**
     * Non-null and not yet disposed means a load is running, and onResume then starts no other.
     */
    var loadDisposable: Disposable? = null
    var initialized = true

    init {
        preferences = FeedConfig.defaultSettings
        // The listener keeps the last reported scale, and onScaleChanged applies it to the tab
        // layout only above 1: 1.3 is applied, while 0.9 or 1 is not.
        TextSizeScaler().listener = object : TextSizeScaler.Listener {
            private var scale = 1f
            override fun onTextScaled(textView: TextView, scale: Float) {
                this.scale = scale
            }

            override fun onScaleChanged() {
                if (scale > 1f) {
                    (binding() as NewsFeedTabBinding).tabLayout.oOOoOOo0 = scale
                }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return androidx.databinding.DataBindingUtil.inflate<NewsFeedTabBinding>(
            inflater,
            LayoutIds.nf__layout_tab_news_feed_list,
            container,
            false,
            null,
        )
    }

    override fun applyBackgroundTint() {
        if (!initialized) {
            (binding() as NewsFeedTabBinding).placeholder.visibility = View.GONE
        }

        val tabLayout = (binding() as NewsFeedTabBinding).tabLayout
        val tabStrip: TintDrawable
        var background = tabLayout.background


        // Wraps a background that is not already a TintDrawable (transparent if none) once; later
        // calls reuse that wrapper instead of nesting another.
        if (background !is TintDrawable) {
            tabStrip = TintDrawable(background ?: ColorDrawable(Color.TRANSPARENT)).also {
                tabLayout.background = it
            }
        } else {
            tabStrip = background
        }

        // The tint is set and the drawable invalidated only when it differs from 48, so repeat
        // calls cause no redraw.
        if (tabStrip.tint != 48) {
            tabStrip.tint = 48
            tabStrip.invalidateSelf()
        }
    }

    @SuppressLint("CheckResult")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Logs a message ending with this fragment's hashCode to the primary event log.
        EventLogs.Factory.createPrimary()
            .log(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 185) + hashCode())
    }

    override fun onResume() {
        super.onResume()

        val loading = loadDisposable != null && !loadDisposable!!.isDisposed
        // A load starts only when none is in flight and the tab layout has no tabs; otherwise the
        // adapter branches run, even during a load.
        if (!loading && (binding() as NewsFeedTabBinding).tabLayout.tabCount <= 0) {
            if (cacheStore != null) {
                showProgress()
                // Loads on the io scheduler and delivers on the main thread to TabsLoadedConsumer
                // or ErrorHandler; ClearDisposableTask, which nulls loadDisposable, goes to oOOOo.
                loadDisposable = cacheStore!!.load()
                    .subscribeOn(schedulerProvider.value.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .oOOOo(ClearDisposableTask(this))
                    .subscribe(TabsLoadedConsumer(this), ErrorHandler(this), Functions.EMPTY_ACTION)
            } else {
                // Without a cacheStore no load is attempted and progress stays hidden; only a
                // warning is logged.
                EventLogs.Factory.createPrimary().warn(StringDecoder.decode(byteArrayOf(), 169))

            }
        } else if ((binding() as NewsFeedTabBinding).viewPager.adapter == null) {
            (binding() as NewsFeedTabBinding).viewPager.adapter = createAdapter()
        } else {
            val adapter = (binding() as NewsFeedTabBinding).viewPager.adapter
            adapter?.notifyItemChanged((binding() as NewsFeedTabBinding).viewPager.currentItem)
        }

    }

    /**
     * Returns null while pendingFeed is empty, so the pager may stay without an adapter; it uses
     * preferences and refreshing as they are at call time.
     */
    fun createAdapter(): TabFragmentAdapter? {
        return if (pendingFeed.get() == null) null else TabFragmentAdapter(
            childFragmentManager,
            lifecycle,
            pendingFeed.get()!!,
            LazyActivityProvider(CoroutineUtils.createLazy(FragmentActivityGetter(this))),
            preferences,
            refreshing
        )
    }

    override fun showProgress() {
        (binding() as NewsFeedTabBinding).progressView.visibility = View.VISIBLE
    }

    /**
     * Both arguments are ignored, so progress is hidden on success and error alike.
     */
    override fun hideProgress(show: Boolean, error: Throwable?) {
        (binding() as NewsFeedTabBinding).progressView.visibility = View.GONE
    }

    override fun onRefreshRequested() {
    }

    override fun onDetach() {
        super.onDetach()
        // Returns early when there is no binding, since the pager can't be reached then.
        if (currentBinding == null) {
            return
        }
        (binding() as NewsFeedTabBinding).viewPager.adapter = null
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object {
        init {
            // Decodes an embedded string; the result is not kept.
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (172.toByte().toInt() xor bytes[0].toInt()).toByte()
            String(bytes)
        }
    }
}
