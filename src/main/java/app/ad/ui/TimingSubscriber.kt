/*
 * Emits the milliseconds elapsed between two back-to-back clock reads, after passing that value
 * with a decoded prefix to Constants.TAG.
 */
package app.ad.ui

import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.core.ObservableEmitter
import app.codec.ByteStrings

object TimingSubscriber : ObservableOnSubscribe<Long> {
    override fun subscribe(emitter: ObservableEmitter<Long>) {
        val startedAt = System.currentTimeMillis()
        // Nothing runs between the two reads, so elapsed measures no work and is typically 0.
        val elapsed = System.currentTimeMillis() - startedAt
        Constants.TAG(ByteStrings.decode(byteArrayOf(), 250) + elapsed)
        val createEmitter = emitter
        if (!createEmitter.isDisposed) {
            createEmitter.onNext(elapsed)
            createEmitter.onComplete()
        }
    }
}
