package app.ads.refresh

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class StateAssigner<T : Any>(val owner: RefreshingAdProvider) : Consumer<T> {
    override fun accept(disposable: T) = run {
        owner.disposable = disposable as Disposable
    }
}
