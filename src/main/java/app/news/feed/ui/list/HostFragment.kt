/*
 * Shows a pull-to-refresh news list. On creation it wires its own dependencies when nothing was
 * injected. initViews then builds a multi-type adapter whose binders send clicks back to this
 * fragment, attaches it to the recycler, and observes the view model's page data before asking for
 * the first load. The controller is started in initViews and stopped in onDestroyView, where the
 * shared page cache is also topped up in the background. The view model is created lazily, so
 * viewModelFactory must be set before its first use.
 */
package app.news.feed.ui.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter as NewsFeedAdapter
import app.base.android.ui.common.fragment.ActivityProvider
import app.base.android.ui.common.fragment.BaseBindingFragment
import app.base.android.ui.common.fragment.ConfigProvider
import app.base.android.ui.util.color.ThemeColors
import app.embed.feed.model.EmbeddedItem
import app.embed.feed.view.binder.EmbeddedItemBinder
import app.news.feed.core.DeviceInfo
import app.news.feed.ui.list.binder.FeedItemClassLinker
import app.news.feed.ui.list.binder.FeedItemTypeResolver
import app.news.feed.ui.list.binder.LargeImageItemBinder
import app.news.feed.ui.list.binder.SmallImageItemBinder
import app.news.feed.ui.list.binder.TextItemBinder
import app.news.feed.ui.list.binder.ThreeImageItemBinder
import app.news.feed.ui.list.binder.VideoItemBinder
import app.news.feed.ui.list.databinding.NfIncNewsFeedListBinding
import app.ad.router.AdRouter
import app.ad.ui.ThrowableLogger
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

class HostFragment : BaseBindingFragment(), ItemClickDelegate {

    @Inject
    lateinit var controller: FeedSession.Controller
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @JvmField
    var delegate: ItemClickDelegate? = null

    /**
     * Held here for other code to set; nothing in this class reads it.
     */
    var tabBinder: app.ad.ui.TabBinder? = null

    /**
     * Lazy, so the factory is read on first access (initViews or onResume), after onCreate has
     * assigned it.
     */
    private val hostViewModel: HostViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(HostViewModel::class.java)
    }

    /**
     * The controller is told of every click before routing. If the delegate finishes without
     * throwing, routing stops there. If it is null or throws, the exception is dropped and the ad
     * router handles the item instead.
     */
    override fun onItemClick(item: FeedItem, view: View) {
        controller.onItemClicked()
        delegate?.let {
            try {
                it.onItemClick(item, view)
                return
            } catch (e: Exception) {
            }
        }
        AdRouter.instance.navigateToAd(requireActivity(), item)

    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding =
            NfIncNewsFeedListBinding.inflate(inflater, group, false)

    override fun onPageVisible() {}

    override fun onPageInvisible() {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check lets injected values win, so manual wiring runs only when no injector filled
        // the controller field.
        if (!this::controller.isInitialized) {
            // wires the injected dependencies on first creation
            val feedModule = FeedModule("", ActivityProvider(requireActivity()))
            Preconditions.checkBuilderRequirement(feedModule, FeedModule::class.java)
            val controllerModule = ControllerModule()
            // DoubleCheck.provider caches the first instance, so the store and the controller are
            // each built once and shared by the factory and this fragment.
            val storeProvider = DoubleCheck.provider(
                    AdCache_Store_Factory(FeedModule_ProvideSourceFactory(feedModule)))
            val controllerProvider = DoubleCheck.provider(
                    ControllerModule_ProvideControllerFactory(
                            controllerModule,
                            SessionDependency_Factory.InstanceHolder.INSTANCE
                    ))
            viewModelFactory = DoubleCheck.provider(
                    HostFragment_ViewModelFactory_Factory(
                            storeProvider,
                            controllerProvider,
                            FeedModule_ProvideConfigFactory(feedModule)
                    )).get()
            // The controller comes from the same cached provider the view model factory received,
            // so both use one instance.
            controller = controllerProvider.get()
            val logger = ThrowableLogger.get()
            // XOR-chained byte decoding
            val bytes = byteArrayOf()
            // The loop walks backward so that each byte is combined with its predecessor before
            // that predecessor is itself changed.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (71 xor bytes[0].toInt()).toByte()
            logger.log(String(bytes, Charsets.UTF_8))
        }

    }

    override fun initViews() {
        val logger = ThrowableLogger.get()
        // XOR-chained byte decoding
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (54 xor bytes[0].toInt()).toByte()
        logger.log(String(bytes, Charsets.UTF_8))
        val feedAdapter = NewsFeedAdapter()
        (viewOf as NfIncNewsFeedListBinding).refreshLayout.apply {
            setOnRefreshListener(RefreshListener(this@HostFragment))
            setColorSchemeColors(ThemeColors.accentColor(context))
        }
        // One callback instance is shared by all five FeedItem binders, so every layout reports
        // clicks the same way.
        val clickCallback = ItemClickCallback(this)
        feedAdapter.register(EmbeddedItem::class, EmbeddedItemBinder(this, EmbeddedItemCallback(this)))
        val typeResolver = FeedItemTypeResolver()
        // FeedItem is registered one-to-many: the class linker uses the type resolver to pick one
        // of these five binders for each item.
        feedAdapter.register(FeedItem::class).to(
                TextItemBinder(clickCallback),
                SmallImageItemBinder(clickCallback),
                LargeImageItemBinder(clickCallback),
                ThreeImageItemBinder(clickCallback),
                VideoItemBinder(clickCallback)
        ).withKotlinClassLinker(FeedItemClassLinker(typeResolver))
        (viewOf as NfIncNewsFeedListBinding).recyclerView.apply {
            // The 1 here and in the divider below is the vertical orientation, and false keeps the
            // normal top-to-bottom order.
            layoutManager = LinearLayoutManager(requireContext(), 1, false)
            this.adapter = feedAdapter
            addItemDecoration(DividerItemDecoration(requireContext(), 1).apply {
                // 0xFFF2F2F2 is an opaque ARGB colour. toInt is needed because the literal is a
                // Long in Kotlin.
                setDrawable(LineDrawable(0xFFF2F2F2.toInt()))
            })
            addOnScrollListener(ScrollListener(this, this@HostFragment, feedAdapter))
        }
        // Both observers are registered before loadPages runs, so the first result is delivered to
        // the adapter.
        hostViewModel.pageSource.observe(this, LoadStateObserver(this, feedAdapter))
        hostViewModel.pendingPages.observe(this, ListMapper(this))
        controller.start("")
        // If setting the refresh spinner throws, the load is still requested without the spinner.
        try {
            (viewOf as NfIncNewsFeedListBinding).refreshLayout.apply {
                isRefreshing = true
                hostViewModel.loadPages(true)
            }
        } catch (e: Exception) {
            hostViewModel.loadPages(true)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // tops up the page cache while fewer than five lists are stored
        val pages = AdCache.pages
        // The size is read while holding the cache's own lock, the same object other threads may
        // lock when they add pages.
        val cachedCount = synchronized(pages) { pages.size }
        // Example: 3 stored lists trigger one background request and 5 trigger none. One request
        // is sent per call, however far below five the count is.
        if (cachedCount < 5) {
            val deviceId = DeviceInfo.deviceId()
            val appVersion = DeviceInfo.appVersion()
            val channel = DeviceInfo.channel()
            AdCache.api()
                    .loadPages(deviceId.toString(), appVersion, AdCache.category(), AdCache.pageSize(), channel)
                    .oOOOo0oO(AppSchedulers.background)
                    .subscribeBy(onError = PreloadErrorHandler, onNext = PreloadResultHandler)
        }
        // Pairs with controller.start in initViews.
        controller.stop("")
    }

    override fun onResume() {
        super.onResume()
        hostViewModel.resume()
    }

    /**
     * The modelClass argument is ignored: every call builds a HostViewModel from the three
     * injected dependencies, and the unchecked cast relies on callers asking only for that class.
     */
    class ViewModelFactory @Inject constructor(
            private val pool: AdCache.Store,
            private val controller: FeedSession.Controller,
            private val configProvider: ConfigProvider) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return HostViewModel(pool, controller, configProvider) as T
        }

    }

    companion object

}
