package app.ad.ui

import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

/**
 * The lists of posts waiting to be shown, which [ApiHub] queues as they come. No file of the app hands posts to
 * this source, so it ends without a list.
 */
object PendingPostsSource : ObservableOnSubscribe<List<Post>> {
    override fun subscribe(emitter: ObservableEmitter<List<Post>>) {
        if (!emitter.isDisposed) emitter.onComplete()
    }
}
