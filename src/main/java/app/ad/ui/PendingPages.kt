package app.ad.ui

import androidx.lifecycle.MutableLiveData
import app.events.EventLogs
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.Callable

/*
 * The feed pager's pending pages ([FeedPager.loadNextPage]): the lists of posts that [ApiHub] queued from its
 * cache are put into the shown list at the pending position ([ItemInserter]); then the next pending position is
 * taken ([PopAndScrollRunnable]).
 */

/** After a pending page: the next pending position. */
typealias PendingPageFinallyAction = PopAndScrollRunnable

/** Puts a pending page's rows into the list at its position. */
typealias PendingPageConsumer = ItemInserter

/** Sets the position the next pending page goes to. */
fun MutableLiveData<Int>.loadPage(position: Int) {
    value = position
}

/** Takes the oldest list of posts that [ApiHub] queued (an empty list when none waits). */
class PendingPageCallable : Callable<List<Post>> {
    override fun call(): List<Post> =
        synchronized(ApiHub.pendingLists) { ApiHub.pendingLists.poll() } ?: emptyList()

    companion object {
        @JvmField
        val INSTANCE = PendingPageCallable()
    }
}

/** A pending list of posts as the rows of the feed, one for each post. */
class PendingPageMapper : Function<List<Post>, ObservableSource<BaseItem>> {
    override fun apply(posts: List<Post>): ObservableSource<BaseItem> =
        Observable.fromIterable(posts.map<Post, BaseItem> {
            FeedEntry(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 199), it)
        })

    companion object {
        @JvmField
        val INSTANCE = PendingPageMapper()
    }
}

/** Logs that a pending page is being read. */
class PendingPageSubscribeHook : Consumer<Disposable> {
    override fun accept(d: Disposable) {
        EventLogs.createPrimary().set(PendingPageSubscribeHook::class.java.simpleName)
    }

    companion object {
        @JvmField
        val INSTANCE = PendingPageSubscribeHook()
    }
}

/** A pending page that failed: logged ([ErrorConsumer]). */
object PendingPageErrorConsumer {
    @JvmField
    val INSTANCE = ErrorConsumer<Any>()
}
