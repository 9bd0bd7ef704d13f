/*
 * Adapts an RxJava Consumer to a Kotlin callback by casting each received value to Boolean.
 */
package app.camera.image

import io.reactivex.rxjava3.functions.Consumer

internal class BooleanConsumer<T : Any>(val callback: (granted: Boolean) -> Unit) : Consumer<T> {
    public override fun accept(`object`: T) {
        callback(`object` as Boolean)
    }
}
