package app.ad.ui

import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

/**
 * The lists of posts waiting to be shown, which [ApiHub] queues as they come: the posts cached under the feed's
 * key, read by [CacheSubscriber].
 */
object PendingPostsSource : ObservableOnSubscribe<List<Post>> {
    @Suppress("UNCHECKED_CAST")
    override fun subscribe(emitter: ObservableEmitter<List<Post>>) {
        CacheSubscriber.subscribe(emitter as ObservableEmitter<Any>)
    }
}
