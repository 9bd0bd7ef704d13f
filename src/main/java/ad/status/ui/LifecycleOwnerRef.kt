/*
 * Singleton RxJava consumer of integers that discards every value.
 */
package ad.status.ui

import io.reactivex.rxjava3.functions.Consumer

object LifecycleOwnerRef : Consumer<Int> {
    override fun accept(it: Int) { /* 空消费者 */
    }
}
