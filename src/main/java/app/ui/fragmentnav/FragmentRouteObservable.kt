/*
 * Turns one ARouter lookup of routePath into an Observable of a Fragment. Each subscription builds
 * a NavigationTask, passes it to the observer as its Disposable and runs it at once on the
 * subscribing thread. The task emits the Fragment and then completes, or signals an error when
 * navigation returns no Fragment.
 */
package app.ui.fragmentnav

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import app.codec.base64.Base64Decoder
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

class FragmentRouteObservable(val routePath: String):Observable<Fragment>() {
    public override fun subscribeActual(observer: Observer<in Fragment>) {
        NavigationTask(observer).let {
            // Handed over before run so that disposal can suppress delivery.
            observer.onSubscribe(it)
            it.run()
        }
    }
    inner class NavigationTask(val observer: Observer<in Fragment>): MainThreadDisposable(), Runnable {
        override fun run() {
            (ARouter.getInstance().build(routePath).navigation() as? Fragment)?.also { fragment ->
                if (!isDisposed()) {
                    observer.onNext(fragment)
                    observer.onComplete()
                }
            } ?: if (!isDisposed()) observer.onError(NullPointerException(Base64Decoder.decode(byteArrayOf(), 223) + routePath + ')')) else Unit
        }

        public override fun onDispose() {

        }


    }
}
