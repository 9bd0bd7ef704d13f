package app.prirotor.listener

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.cpu.callback.BinderSetupKt
import app.feed.R
import app.feed.ui.refresh.NewsListAdapter
import app.main.feature.news.databinding.TaskDataResponse
import app.ui.base.binding.BaseBindingFragment

/**
 * The hot-news page that [com.vellafen.apiimpl.news.ui.hot.HotNewsActivity] shows, made with its arguments (the
 * list's source and the search word, the list's [HotNewsViewModel.category]). It loads the first page on opening;
 * its list (binding [TaskDataResponse]) takes a refresh's rows ([DataObserver] on the model's `appendFlow`) and a
 * further page's ([LoadMoreObserver] on `replaceFlow`, asked by [DisableInputListener] at the list's end);
 * pull-to-refresh ([RefreshListener]) and the error box's retry ([BackClickListener]) call [reload].
 */
class PopupHost : BaseBindingFragment<TaskDataResponse, HotNewsViewModel>() {

    override fun createViewModel(): HotNewsViewModel =
        ViewModelProvider(this, HotNewsViewModelFactory()).get(HotNewsViewModel::class.java)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): TaskDataResponse =
        TaskDataResponse(null, inflater.inflate(R.layout.news_fragment_news_single, container, false))

    val adapter by lazy {
        NewsListAdapter().apply {
            BinderSetupKt.initLinker(requireActivity(), this, viewModel.category)
            BinderSetupKt.setupBinders(requireActivity(), this, viewModel.currentState)
        }
    }

    override fun initArguments() {
        viewModel.category =
            arguments?.getString(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 163)) ?: ""
    }

    override fun initBinding() {
        getBinding().layoutError.errorView.visibility = 8
        getBinding().refreshLayout.isRefreshing = true
        viewModel.loadHotNews(true)
    }

    override fun initListener() {
        getBinding().recyclerView.layoutManager = LinearLayoutManager(requireContext())
        getBinding().recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), 1))
        getBinding().refreshLayout.setOnRefreshListener(RefreshListener(this))
        getBinding().refreshLayout.setOnLoadListener(DisableInputListener(this))
        getBinding().layoutError.errorView.setOnClickListener(BackClickListener(this))
    }

    override fun initData() {
        viewModel.appendFlow.observe(viewLifecycleOwner, DataObserver(this))
        viewModel.replaceFlow.observe(viewLifecycleOwner, LoadMoreObserver(this))
    }

    fun reload() {
        viewModel.loadHotNews(true)
    }
}
