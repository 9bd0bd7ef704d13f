package app.ad.ui

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.news.feed.ui.list.FeedItem
import app.news.feed.ui.list.HostViewModel
import app.news.feed.ui.list.databinding.NfIncNewsFeedListBinding

/** The list page's model as its list callbacks reach it: the one the page itself holds. */
fun HostFragment.viewModel(): HostViewModel = ViewModelProvider(this, viewModelFactory).get(HostViewModel::class.java)

/** The list page's ad state, set by its ad status callback ([AdStatusObserver]). */
fun HostFragment.adViewModel(): FeedAdViewModel = ViewModelProvider(this).get(FeedAdViewModel::class.java)

/** The list page's views. */
fun HostFragment.binding(): NfIncNewsFeedListBinding = viewOf as NfIncNewsFeedListBinding

/** The pull-to-refresh layout around the list, under the name the scroll callback reads. */
val NfIncNewsFeedListBinding.swipeRefresh: SwipeRefreshLayout get() = refreshLayout

/** A row tap handed on by the list's row binders ([ItemClickForwarder]): the page's own click path. */
fun HostFragment.bind(item: BaseItem, view: View) = onItemClick(item as FeedItem, view)

/** The ad shown over the list: its last status, and the status it ended with. */
class FeedAdViewModel : ViewModel() {
    val status = MutableLiveData<String>()
    val completed = MutableLiveData<String>()

    fun updateStatus(status: String) {
        this.status.value = status
    }

    fun completeStatus(status: String) {
        this.status.value = status
        completed.value = status
    }
}
