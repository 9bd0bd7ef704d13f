/*
 * Shows a refreshable, paged news list, loading its first page on setup and again whenever the
 * user pulls to refresh or taps the error view. A fragment-scoped view model fetches the data, and
 * the observers in initData react to its results and load state. An activity-scoped view model
 * supplies the category and presenter to the adapter's binders. The token comes from the arguments
 * that newInstance writes, and initBinding reads it back before the first load.
 */
package app.feed.ui.refresh

import app.ad.loader.AdLoader
import fragment.navigation.NavigationRegistry
import app.ui.model.Token
import app.storage.cache.ThemeColorResolver
import app.ui.base.binding.BaseBindingFragment
import app.feed.R
import app.feed.adapter.NewsAdapterBinders
import app.feed.databinding.FeedBinding
import app.news.multi.NewsMultiViewModel
import app.feed.ui.multi.NewsMultiViewModelFactory

import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

class NewsSingleFragment : BaseBindingFragment<FeedBinding, NewsSingleViewModel>() {

    /**
     * Stays null when newInstance got no token, so loadNews then receives null as its second
     * argument.
     */
    var token: Token? = null

    override fun createViewModel(): NewsSingleViewModel = ViewModelProvider(
        this,
        NewsSingleViewModelFactory()
    )[NewsSingleViewModel::class.java]

    override fun getLayoutId(): Int {
        return R.layout.news_fragment_news_single
    }

    /**
     * Scoped to the activity, so it is shared beyond this fragment, and its first access needs the
     * fragment to be attached.
     */
    val viewModel2: NewsMultiViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            NewsMultiViewModelFactory()
        )[NewsMultiViewModel::class.java]
    }

    /**
     * Built on first access, and its binders read the shared view model's category and presenter
     * at that moment.
     */
    val adapter by lazy {
        NewsListAdapter().apply {
            // Register item linkers and binders from the activity-scoped view model
            NewsAdapterBinders.initLinker(requireActivity(), this, viewModel2.category)
            NewsAdapterBinders.setupBinders(requireActivity(), this, viewModel2.presenter)
        }
    }

    override fun initBinding() {
        token = arguments?.getParcelable(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 93))

        // The spinner is set before the first load so progress shows without waiting for the
        // observers.
        getBinding().refreshLayout.isRefreshing = true
        viewModel.loadNews(true, token?.second)

        // Preload only when the registry is disabled and nothing is ready yet
        val navigationRegistry = NavigationRegistry.getInstance()
        // Preloading happens only when the registry is disabled and nothing is already ready.
        val shouldPreloadAd = !navigationRegistry.enabled &&
                             !AdLoader.getInstance().isReady(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 88))

        if (shouldPreloadAd) {
            AdLoader.getInstance().preloadDefault(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 86))
        }
    }

    override fun initData() {
        // Bound to the view lifecycle, so the observers detach when the view is destroyed.
        viewModel.result.observe(viewLifecycleOwner, ResultObserver(this))
        viewModel.loadState.observe(viewLifecycleOwner, LoadStateObserver(this))
    }

    override fun initListener() {
        // 8 is View.GONE, which hides the error view until something shows it again.
        getBinding().layoutError.errorView.visibility = 8

        getBinding().refreshLayout.apply {
            setColorSchemeColors(
                ContextCompat.getColor(requireContext(), ThemeColorResolver.resolvePrimaryColor(requireContext()))
            )
        }
        getBinding().recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // 1 is the vertical orientation, drawing a divider between rows.
            addItemDecoration(DividerItemDecoration(requireContext(), 1))
        }
        getBinding().refreshLayout.setOnRefreshListener(RefreshListener(this))
        getBinding().refreshLayout.setOnLoadListener(PageLoadListener(this))
        getBinding().layoutError.errorView.setOnClickListener(RetryClickListener(this))
    }


    fun loadNews() {
        viewModel2.presenter?.initialize()

        getBinding().layoutError.errorView.visibility = 8

        // The flag is set only when it is off, which covers calls made outside a pull-to-refresh.
        if (!getBinding().refreshLayout.isRefreshing) {
            getBinding().refreshLayout.isRefreshing = true
        }
        viewModel.loadNews(true, token?.second)
    }

    interface ReportApi

    companion object : ReportApi {
        init {
            O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 35)
        }

        fun newInstance(token: Token?): NewsSingleFragment {
            val bundle = Bundle()
            // Without a token the bundle stays empty, and the fragment's token reads back as null.
            if (token != null) {
                bundle.putParcelable(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 53), token)
            }
            val fragment = NewsSingleFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
