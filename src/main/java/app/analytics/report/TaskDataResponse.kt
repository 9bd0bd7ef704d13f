/*
 * Builds a signed app-config request and records its outcome in OnlineConfig. run() takes
 * RequestSigner's base parameters, appends four pairs, signs the list, then subscribes to the API
 * call on the main dispatcher. Each mapped bundle is stored by ConfigEventConsumer before the
 * result callback sees it. A bundle with data saves the session and an update time. Any other
 * result sets the session timestamp and hands the mapper's shared holder to UpdateFailedTask.
 */
package app.analytics.report

import io.reactivex.rxjava3.kotlin.subscribeBy
import app.codec.base64.Base64Decoder
import app.codec.StringDecoder
import app.config.cache2.AppProxy
import app.config.cache2.DebugCacheManager
import app.storage.kv.KeyValueStore
import app.vpn.guard.core.proc.RemoteConfig
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx3.await

class TaskDataResponse {
    suspend fun run() {
        // The first value is chosen by whether the debug cache marker is present.
        val firstValue = if (DebugCacheManager.isMarkerPresent())
            Base64Decoder.decode(byteArrayOf(), 162)
        else
            Base64Decoder.decode(byteArrayOf(), 68)
        val arr = RequestSigner.buildBaseParams()
        // Key decoded in place: each byte is XORed with the one before it, the first with 57
        val keyBytes = byteArrayOf()
        var index = 6
        while (index >= 1) {
            val previous = index - 1
            keyBytes[index] = (keyBytes[index].toInt() xor keyBytes[previous].toInt()).toByte()
            index = previous
        }
        keyBytes[0] = (keyBytes[0].toInt() xor 57).toByte()
        val firstKey = String(keyBytes, Charsets.UTF_8)
        arr.add(
            Pair(
                firstKey,
                firstValue
            )
        )

        // The secret and user token are read from AppProxy.appInfo each time run() executes.
        arr.add(Pair(Base64Decoder.decode(byteArrayOf(), 116), AppProxy.appInfo.secret))
        arr.add(Pair(Base64Decoder.decode(byteArrayOf(), 112), AppProxy.appInfo.userToken))
        arr.add(
            Pair(
                Base64Decoder.decode(byteArrayOf(), 254),
                if (RemoteConfig.isCheckEnabled) {
                    StringDecoder.decode(byteArrayOf(), 124)
                } else {
                    StringDecoder.decode(byteArrayOf(), 101)
                }
            )
        )
        // sign receives the finished list, so every pair must be appended before this call.
        val sign = RequestSigner.sign(arr)
        withContext(Dispatchers.Main) {
            // Shared by the mapper and the result callback
            val holder = Ref.ObjectRef<Any?>()
            // Upstream work is subscribed on AppSchedulers.DEFAULT and results are observed on the
            // Android main thread. doOnNext sits before observeOn, so ConfigEventConsumer stores
            // the bundle before the callback runs.
            val call =
                OnlineConfig.apiService
                    .getAppConfig(sign)
                    .doOnError(ErrorLogConsumer)
                    .map(ResponseMapper<Any, Any>(holder))
                    .doOnNext(ConfigEventConsumer)
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeOn(
                        AppSchedulers.DEFAULT
                    )
            // This assignment replaces whatever subscription currentJob held before.
            OnlineConfig.currentJob =
                call.subscribeBy(onError = RequestErrorHandler) { bundle ->
                    // 拿到有效数据就保存
                    if (bundle != null && bundle.hasData()) {
                        // The timestamp write runs in its own coroutine and is not awaited, so
                        // saveSession may run before it finishes.
                        GlobalScope.launch {
                            KeyValueStore.getInstance()
                                .putLong(ConfigKeys.UPDATED_AT, System.currentTimeMillis())
                                .await()
                        }
                        OnlineConfig.saveSession(bundle)
                    } else {
                        // 请求失败 -> saveSessionTime
                        OnlineConfig.sessionTimestamp.set(System.currentTimeMillis())
                        // UpdateFailedTask gets the same holder the mapper used, so it sees
                        // whatever the mapper stored for this response.
                        GlobalScope.launch {
                            UpdateFailedTask(holder).run()
                        }
                    }
                }
        }

    }
}
