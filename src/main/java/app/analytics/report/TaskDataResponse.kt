package app.analytics.report

import OO0OO00.o0o000O0.o0o000O0.ooOOoo0O.ooOOoo0O
import app.codec.base64.Base64Decoder
import app.codec.text.StringDecoder
import app.config.cache2.AppProxy
import app.config.cache2.DebugCacheManager
import app.storage.kv.KeyValueStore
import app.vpn.guard.core.proc.RemoteConfig
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import oo00o00.o0o000O0.oooOoO0O

class TaskDataResponse {
    suspend fun run() {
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
        val sign = RequestSigner.sign(arr)
        withContext(Dispatchers.Main) {
            // Shared by the mapper and the result callback
            val holder = Ref.ObjectRef<Any?>()
            val call =
                OnlineConfig.apiService
                    .fetchConfig(sign)
                    .O00OOO(ErrorLogConsumer)
                    .oOOOo0oO(ResponseMapper(holder))
                    .ooO0oo0O(
                        ConfigEventConsumer,
                        OO0OO00.o0o000O0.o0o000O0.ooO0oo0O.oO0oO0oO.o0o000O0.oOOOo,
                        OO0OO00.o0o000O0.o0o000O0.ooO0oo0O.oO0oO0oO.o0o000O0.o0ooOO00,
                        OO0OO00.o0o000O0.o0o000O0.ooO0oo0O.oO0oO0oO.o0o000O0.o0ooOO00
                    ).oOO0oooO(
                        OO0OO00.o0o000O0.o0o000O0.o0o000O0.o0ooOO00.oO0oO0oO.o0o000O0()
                    ).oOOOo(
                        AppSchedulers.DEFAULT
                    )
            OnlineConfig.currentJob =
                call.ooOOoo0O(RequestErrorHandler) { bundle ->
                    // 拿到有效数据就保存
                    if (bundle != null && bundle.hasAnyValue()) {
                        GlobalScope.launch {
                            KeyValueStore.getInstance()
                                .putLong(ConfigKeys.UPDATED_AT, System.currentTimeMillis())
                                .oooOoO0O()
                        }
                        OnlineConfig.saveSession(bundle)
                    } else {
                        // 请求失败 -> saveSessionTime
                        OnlineConfig.sessionTimestamp.set(System.currentTimeMillis())
                        GlobalScope.launch {
                            UpdateFailedTask(holder).run()
                        }
                    }
                }
        }

    }
}
