/*
 * Connects Baidu's callback-based NativeCPUManager to RxJava. Each request is a CpuAdSingle held
 * in pendingRequests. Whenever adListener reports a batch or an error, the oldest queued request
 * is removed and completed or failed. Results are paired with requests purely by FIFO order, so a
 * request must be queued before its load reports back, or the result is dropped with a warning.
 */
package app.ads.cpu

import android.content.Context
import app.crash.Log2
import app.ktx.lazyValue
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.tz.gg.zz.nfs.baidu.api.BaiduAdException
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import java.util.LinkedList

/**
 * Loads Baidu native CPU ads and hands each result to the oldest pending request.
 */
class CpuAdLoader(
    val context: Context,
    val placementId: String,
) {
    var fontSize: CpuLpFontSize = CpuLpFontSize.EXTRA_LARGE
    var pageIndex: Int = 1

    /**
     * pollRequest takes from this list under synchronized(pendingRequests).
     */
    val pendingRequests: LinkedList<CpuAdSingle> = LinkedList()

    /**
     * The manager is built on first access. The two permission flags are set right after
     * construction, at that first access only.
     */
    val nativeManager: NativeCPUManager by lazyValue {
        NativeCPUManager(context, placementId, adListener).also {
            MobadsPermissionSettings.setPermissionReadDeviceID(true)
            MobadsPermissionSettings.setPermissionAppList(true)
        }
    }

    /**
     * The lazy initializer reads this only after construction, so it is initialized by the time
     * the manager is created, even though it is declared later.
     */
    val adListener: NativeCPUManager.CPUAdListener = object : NativeCPUManager.CPUAdListener {
        override fun onAdLoaded(list: List<IBasicCPUData>) {
            getLogger().info(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 31) + list.size)
            // An empty batch still consumes a request and completes it with an empty list, so each
            // load callback removes exactly one request.
            if (list.isEmpty()) {
                pollRequest()?.emitResult(emptyList())
                return
            }
            pollRequest()?.emitResult(list)
        }

        override fun onAdError(message: String?, code: Int) {
            val builder = StringBuilder()
            O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oOOoOo0o(byteArrayOf(), 240, builder, message)
            O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oO0Ooo(byteArrayOf(), 120, builder, code)
            val errorMessage = builder.append(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 117))
                .append(placementId).toString()
            getLogger().error(errorMessage)
            // An error also consumes one request. That request gets onError only if it has a live
            // subscriber; otherwise the error is dropped.
            pollRequest()?.let {
                val err = BaiduAdException(errorMessage)
                if (it.disposable != null && !it.disposable!!.isDisposed()) {
                    it.disposable?.observer?.onError(err)
                }
            }
        }

        override fun onDisLikeAdClick(position: Int, reason: String?) {
            getLogger().debug(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 216))
        }

        override fun onLpCustomEventCallBack(data: HashMap<String, Any?>?) {
            getLogger().debug(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 61))
        }

        override fun onVideoDownloadFailed() {
            getLogger().error(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 38))
        }

        override fun onVideoDownloadSuccess() {}

        override fun onExitLp() {
            getLogger().debug(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 69))
        }
    }

    init {
        // Construction only logs the placementId and requests no ads.
        getLogger().debug(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 32) + placementId + ")")
    }

    /**
     * CPU ad single request — an observable that emits the loaded CPU ad list.
     */
    class CpuAdSingle : Observable<List<IBasicCPUData>>() {
        var disposable: CpuAdDisposable? = null

        /**
         * Each subscription replaces disposable, so a later subscriber takes over and the earlier
         * one never receives the result.
         */
        override fun subscribeActual(observer: Observer<in List<IBasicCPUData>>) {
            val created = CpuAdDisposable(observer)
            observer.onSubscribe(created)
            disposable = created
        }

        /**
         * Sends onNext then onComplete to the current subscriber. Before subscription or after
         * dispose it does nothing, and the list is lost.
         */
        fun emitResult(value: List<IBasicCPUData>) {
            if (disposable != null && !disposable!!.isDisposed) {
                disposable?.observer?.onNext(value)
                disposable?.observer?.onComplete()
            }
        }

        /**
         * Disposing only flips the disposed flag tracked by MainThreadDisposable, which stops
         * emissions but cancels no load.
         */
        inner class CpuAdDisposable(val observer: Observer<in List<IBasicCPUData>>) : MainThreadDisposable(), Runnable {
            // Nothing to release on dispose.
            override fun onDispose() {
            }
            override fun run() {
            }
        }
    }

    fun getLogger(): Log2.ClickEvent = Log2.of(
        o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 171)
    )

    // Takes the oldest pending request; failures while polling count as no request.
    private fun pollRequest(): CpuAdSingle? {
        // Holding the lock keeps two concurrent callbacks from taking the same request. poll on an
        // empty LinkedList returns null.
        val result = synchronized(pendingRequests) {
            try {
                pendingRequests.poll()
            } catch (e: Exception) {
                null
            }
        }
        // A null here means a callback arrived with no waiting request, so the outcome is only
        // logged.
        if (result == null) {
            getLogger().warn(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 162))
        }
        return result
    }
}
