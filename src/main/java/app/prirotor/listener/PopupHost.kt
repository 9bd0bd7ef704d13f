package app.prirotor.listener

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * The hot-news page that [com.vellafen.apiimpl.news.ui.hot.HotNewsActivity] shows, made with its arguments (the
 * list's source and the search word). Only what the callers in the build use is here so far: its list model
 * [HotNewsViewModel] (made by [HotNewsViewModelFactory]) and [reload], the first page again, which the refresh
 * ([RefreshListener]) and the retry button ([BackClickListener]) call. Its views (binding `TaskDataResponse`) and
 * the list's observers wait for `app.ads.cpu.callback.BinderSetupKt` and its `app.prirotor.click` item binders.
 */
class PopupHost : Fragment() {

    val viewModel by lazy { ViewModelProvider(this, HotNewsViewModelFactory()).get(HotNewsViewModel::class.java) }

    fun reload() {
        viewModel.loadHotNews(true)
    }
}
