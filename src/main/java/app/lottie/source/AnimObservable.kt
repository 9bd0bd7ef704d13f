/*
 * Turns one Lottie asset load into an RxJava Observable: each subscription builds a fresh
 * AnimEmitter, passes it to the observer as its Disposable, and then starts the load. The
 * emitter's listener turns the loader callback into onNext and onComplete, or onError when the
 * result is null. It drops either signal once the subscriber has disposed.
 */
package app.lottie.source

import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieComposition
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import app.core.base.delegate.AppComponentHolder

/**
 * 按名称加载 Lottie 动画的 Observable
 *
 * 订阅时立即开始加载：
 * - 结果非空: 发出结果并完成
 * - 结果为空: 发出错误
 */
class AnimObservable(val anim: LottieAnim):
    Observable<LottieComposition>() {

    override fun subscribeActual(observer:
        Observer<in LottieComposition>) {
        // onSubscribe comes before run so the observer can dispose before any result arrives, and
        // the listener's isDisposed checks honour that.
        AnimEmitter(observer).apply {
            observer.onSubscribe(this)
            run()
        }
    }

    /**
     * 数据发射器
     * 订阅时在当前线程直接执行加载任务
     */
    inner class AnimEmitter(val observer: Observer<in
        LottieComposition>) : MainThreadDisposable(), Runnable {

        override fun run() {
            // AppComponentHolder.baseAppComponent must already be set up, because its context is
            // used to open the asset named anim.name.
            val component = AppComponentHolder.baseAppComponent
            LottieCompositionFactory.fromAsset(component.context(),
                anim.name).addListener(listener)
        }

        override fun onDispose() {
        }

        val listener = object : LottieListener
            <LottieComposition> {
            override fun onResult(t: LottieComposition?) {
                if (t == null) {
                    if (!isDisposed) {
                        observer.onError(NullPointerException("load null anim"))
                    }
                } else {
                    if (!isDisposed) {
                        observer.onNext(t)
                        observer.onComplete()
                    }
                    // Only the non-null branch reaches onDispose(), which does nothing in this
                    // emitter.
                    onDispose()
                }
            }
        }

    }
}
