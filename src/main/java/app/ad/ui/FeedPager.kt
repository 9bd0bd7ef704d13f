/*
 * Loads pages of feed posts from pageSource off the main thread, wraps each post in an entry, adds
 * two ad entries per page and publishes the result to the items cache on the main thread. An
 * initial load replaces the list, and any other load appends to it. loadPages runs one request at
 * a time, tracked by loadDisposable, and pageIndex moves forward only when a page loads
 * successfully. loadNextPage takes the index waiting in nextPage, and onCleared ends every
 * subscription either path started.
 */
package app.ad.ui

import adapi.AdSource2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ad.ui.cpu.CpuAdEntry
import app.cpu.feed.CpuAdItem
import app.ads.templates.ImageTextAdHolder
import app.ads.templates.MediaAdHolder
import app.ads.templates.TemplateStates
import app.base.mvvm.core.model.component.AppComponentHolder
import app.base.mvvm.core.model.state.ItemCache
import app.base.mvvm.core.model.state.ItemCacheValue
import app.events.EventLogs
import app.state.pair.KeyedValue
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.LinkedList
import kotlin.math.min
import app.ad.ui.ExtendedCallback

class FeedPager(
    private val pageSource: AdSource2,
    private val callback: ExtendedCallback,
    private val host: AppComponentHolder,
) : ViewModel() {

    // --- State Logic ---
    
    internal val items = ItemCache<List<Any>>()
    /**
     * Index waiting to be loaded by loadNextPage; null means nothing is waiting.
     */
    internal val nextPage = MutableLiveData<Int>()
    internal val pendingPages = PageQueue()
    
    /**
     * Page requested by the next non-initial load; it is reset to 0 by an initial load and
     * incremented only on success.
     */
    private var pageIndex = 0
    /**
     * Non-null while a loadPages request runs; doFinally sets it back to null, which lets the next
     * call through the running-load check.
     */
    private var loadDisposable: Disposable? = null
    /**
     * Holds subscriptions from both load paths so onCleared can dispose all of them at once.
     */
    private val disposables = CompositeDisposable()

    class PageQueue {
        val pages = LinkedList<Int>()
    }

    // --- Public API ---

    fun loadNextPage() {
        // Clearing the value before subscribing means a second call cannot start the same index
        // again until a new value is posted.
        val index = nextPage.value ?: return
        nextPage.value = null

        disposables.add(
            Observable.fromCallable(PendingPageCallable.INSTANCE)
                .subscribeOn(Schedulers.io())
                .flatMap(PendingPageMapper.INSTANCE)
                .doOnSubscribe(PendingPageSubscribeHook.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(PendingPageFinallyAction(this))
                .subscribe(PendingPageConsumer(this, index), PendingPageErrorConsumer.INSTANCE)
        )
    }

    fun insertItem(list: MutableList<Any>, index: Int, ad: String) {
        // Clamping keeps a short page from throwing; with 4 items and index 6 the ad is appended
        // at position 4.
        val pos = min(index, list.size)
        list.add(pos, KeyedValue(ad, getRandomTemplate()))
    }
    
    private fun getRandomTemplate(): app.view.binding.ViewFactory {
        // Picks a random template type
        val tmps = TemplateStates.STATES
        // Math.random() is in [0,1), so rnd stays within 0 until size; with size 3 and 0.7 the
        // result is 2.
        val rnd = (tmps.size * Math.random()).toInt()
        // Only state 3 gives ImageTextAdHolder; 1, 2 and any other value give MediaAdHolder.
        return when (tmps[rnd]) {
            1 -> MediaAdHolder()
            2 -> MediaAdHolder()
            3 -> ImageTextAdHolder()
            else -> MediaAdHolder()
        }
    }

    fun loadPages(isInitial: Boolean) {
        // Reset if initial
        if (isInitial) {
            // Disposing the running load makes the running-load check below pass, so a refresh
            // always starts even mid-load.
            pageIndex = 0
            pendingPages.pages.clear() 
            loadDisposable?.dispose()
        }

        // A load still running is left alone
        if (loadDisposable?.isDisposed == false) return
        
        // A null cache, a null list or an empty list all count as no content.
        val hasContent = items.value?.value?.isNotEmpty() == true
        // An initial load with nothing cached starts again from page 0
        val nextIdx = if (isInitial && !hasContent) 0 else pageIndex

        // Since an initial load has already reset pageIndex, nextIdx is 0 for every initial load;
        // after two successful pages a plain load asks for page 2 with 10 posts.
        val disposable = pageSource.getPosts(nextIdx, 10)
            .doOnSubscribe {
                val event = EventLogs.createPrimary()
                val bytes = byteArrayOf()
                for (i in 21 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 223).toByte()
                event.set(String(bytes, Charsets.UTF_8))
            }
            .map { posts ->
                posts.map<FeedItem, Any> { item ->
                    if (item is app.cpu.feed.CpuNewsItem) {
                        // CpuNewsItem posts become CpuAdEntry and all other posts become
                        // FeedEntry, each keeping the original item.
                        CpuAdEntry(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 210), item)
                    } else {
                        FeedEntry(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 199), item)
                    }
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { loadDisposable = null }
            .doOnSubscribe {
                // Only a refresh tells the callback that loading started.
                if (isInitial) callback.onRefreshStart()
            }
            .subscribe({ posts ->
                pageIndex++
                val newItems = posts.toMutableList()
                
                // Insert ads
                val bytes = byteArrayOf()
                for (i in 11 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 77).toByte()
                val ad = String(bytes, Charsets.UTF_8)
                // The second insert counts the first ad: with posts p0..p9, ads land before p2 and
                // before p5, leaving three posts between them.
                insertItem(newItems, 2, ad)
                insertItem(newItems, 6, ad)
                
                // A refresh replaces the whole list and then notifies the callback, while a later
                // page is appended to a copy of the current list.
                if (isInitial) {
                    items.value = ItemCacheValue.Success(newItems)
                    callback.onRefresh()
                } else {
                    // A missing cache is treated as an empty list, so the first appended page
                    // stands alone.
                    val current = items.value?.value ?: emptyList()
                    val updated = current.toMutableList()
                    updated.addAll(newItems)
                    items.value = ItemCacheValue.Success(updated)
                }
                
                // Log page and total sizes
                val event = EventLogs.createPrimary()
                val prefixBytes = byteArrayOf()
                for (i in 18 downTo 1) {
                    prefixBytes[i] = (prefixBytes[i].toInt() xor prefixBytes[i - 1].toInt()).toByte()
                }
                prefixBytes[0] = (prefixBytes[0].toInt() xor 175).toByte()
                val msg = String(prefixBytes, Charsets.UTF_8) +
                    O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 84) +
                    newItems.size +
                    O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 188) +
                    (items.value?.value?.size ?: 0)
                event.set(msg) 
            }, { t ->
                // Handle error
                EventLogs.createPrimary().log(t, O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 51))
                // Existing items are kept on failure, and only an empty or missing list is
                // replaced by an Error state.
                var state = items.value
                if (state == null || state.value.isNullOrEmpty()) {
                    val bytes = byteArrayOf()
                    for (i in 12 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 111).toByte()
                    state = ItemCacheValue.Error(String(bytes, Charsets.UTF_8), null)
                }
                items.value = state
                val latest = items.value
                // onEmpty fires only for a failed refresh that leaves nothing to show.
                if ((latest == null || latest.isEmpty()) && isInitial) {
                    callback.onEmpty()
                }
            })
        // Stored so the running-load check sees this request until doFinally clears it.
        loadDisposable = disposable
        disposables.add(disposable)
    }

    override fun onCleared() {
        // Ends any running page loads together with the ViewModel.
        disposables.dispose()
    }
}
