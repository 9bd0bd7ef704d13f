package reactive.core.api.internal.ops.single

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableOnSubscribe

/** Runs an emitting source at once and gives its first value. */
class CleanerViewModel<T : Any>(private val source: ObservableOnSubscribe<T>) {
    fun resolve(): Any = Observable.create(source).blockingFirst()
}
