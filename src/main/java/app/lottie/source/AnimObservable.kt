package app.lottie.source

import O00OOO.ooO0oo0O.o0o000O0.O00OOO_2
import O00OOO.ooO0oo0O.o0o000O0.OO0OO00_2
import O00OOO.ooO0oo0O.o0o000O0.ooOOoo0O
import OO0OO00.o0o000O0.o0o000O0.o0o000O0.oO0oO0oO
import OO0OO00.o0o000O0.o0o000O0.oO0oO0oO.oOO0oooO_2
import OO0OO00.o0o000O0.o0o000O0.oO0oO0oO.oo00o00_2
import app.lottie.base.di.AppComponentHolder

/**
 * 按名称加载 Lottie 动画的 Observable
 *
 * 订阅时立即开始加载：
 * - 结果非空: 发出结果并完成
 * - 结果为空: 发出错误
 */
class AnimObservable(val anim: LottieAnim):
    oOO0oooO_2<ooOOoo0O>() {

    override fun OO0OO00(observer:
        oo00o00_2<in ooOOoo0O>) {
        AnimEmitter(observer).apply {
            // onSubscribe is called before run, so the observer already holds this emitter before
            // any loading starts on the calling thread.
            observer.onSubscribe(this)
            run()
        }
    }

    /**
     * 数据发射器
     * 订阅时在当前线程直接执行加载任务
     */
    inner class AnimEmitter(val observer: oo00o00_2<in
        ooOOoo0O>) : oO0oO0oO(), Runnable {

        override fun run() {
            val component = AppComponentHolder.baseAppComponent
            O00OOO_2.oO0oO0oO(component.context(),
                anim.name).o0ooOO00(listener)
        }

        override fun o0o000O0() {
        }

        val listener = object : OO0OO00_2
            <ooOOoo0O> {
            override fun o0o000O0(t: ooOOoo0O?) {
                if (t == null) {
                    // A null result is sent as an error rather than an empty completion, and
                    // nothing is sent once the emitter is disposed.
                    if (!isDisposed) {
                        observer.onError(NullPointerException("load null anim"))
                    }
                } else {
                    if (!isDisposed) {
                        observer.onNext(t)
                        observer.onComplete()
                    }
                    // Only the non-null branch reaches o0o000O0(), which does nothing in this
                    // emitter.
                    o0o000O0()
                }
            }
        }

    }
}
