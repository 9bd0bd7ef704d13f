/*
 * Handles a social login result by flattening it into a string map, copying chosen entries into
 * the shared WxUserInfo, saving the login state on WXManager and passing the record to the
 * manager's listener with code 200. When both tokens are non-null, it stamps the record's times,
 * converts it to JSON and writes it through StorageHolder, observed on the manager's IO scheduler.
 * The userInfo instance is changed in place, so the listener holds the same object that later
 * gains the timestamps. A null result is only logged.
 */
package app.wechat.login

import app.crash.Log2
import app.base.common.lib.storage.kv.store.StorageHolder
import wechat.share.ResultCallback
import wechat.share.SocialResult
import app.codec.base64.Base64Decoder
import app.wechat.login.model.WxUserInfo
import com.mc.cpyr.wxsdk.WXManager
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.codec.bytes.ByteStringDecoder

/**
 * WeChat login callback handler, processing login, auth and state persistence.
 */
class WxLoginHandler(
    private val wxManager: WXManager,
    private val userInfo: WxUserInfo
) : ResultCallback {

    override fun onResult(result: SocialResult?) {
        if (result != null) {
            // Values may be null, and each lookup below assigns null for an absent key, replacing
            // the empty-string defaults of WxUserInfo.
            val wxResponse = HashMap<String, String?>()
            result.toMap(wxResponse)
            // Logs only the set of keys, not their values.
            WXManager.Companion.createComponent(WXManager.COMPANION).log(
                ByteStringDecoder.decode(byteArrayOf(), 167) + wxResponse.keys + "]"
            )
            userInfo.accessToken =
                wxResponse[Base64Decoder.decodeBase64WithKey(byteArrayOf(), 110)]
            userInfo.openId = wxResponse[Base64Decoder.decodeBase64WithKey(byteArrayOf(), 56)]
            userInfo.unionId =
                wxResponse[Base64Decoder.decodeBase64WithKey(byteArrayOf(), 204)]
            userInfo.headImgUrl =
                wxResponse[Base64Decoder.decodeBase64WithKey(byteArrayOf(), 236)]
            userInfo.nickname =
                wxResponse[ByteStringDecoder.decode(byteArrayOf(), 189)]
            // A missing value stays null; an unparsable one falls back to 1
            try {
                userInfo.sex = wxResponse[Base64Decoder.decodeBase64WithKey(byteArrayOf(), 87)]?.toInt()
            } catch (e: Exception) {
                userInfo.sex = 1
            }
            userInfo.country =
                wxResponse[Base64Decoder.decodeBase64WithKey(byteArrayOf(), 40)]
            userInfo.province =
                wxResponse[ByteStringDecoder.decode(byteArrayOf(), 248)]
            userInfo.city =
                wxResponse[ByteStringDecoder.decode(byteArrayOf(), 217)]

            wxManager.saveLoginState(true)
            // Skipped when no listener is set.
            wxManager.listener?.onResult(200, userInfo)

            wxManager.saveLoginState(true)
            // refreshToken is not taken from the response here, so this test depends on what
            // userInfo already held; its default empty string passes.
            if (userInfo.accessToken != null && userInfo.refreshToken != null) {
                // Zero means the record was never stored, so the first save time is kept across
                // later logins.
                if (userInfo.createdTime == 0L) {
                    userInfo.createdTime = System.currentTimeMillis()
                }
                userInfo.updateTime = System.currentTimeMillis()

                try {
                    val jsonUserInfo = wxManager.baseComponentLazy.value.toJson(userInfo)

                    // The try/catch covers only serialization and subscribing; errors the save
                    // stream emits later are not handled here.
                    StorageHolder.getInstance()
                        .save(
                            ByteStringDecoder.decode(byteArrayOf(), 163),
                            jsonUserInfo
                        )
                        .observeOn(
                            wxManager.component.ioScheduler
                        )
                        .subscribeBy(onComplete = {})
                } catch (e: Exception) {
                    Log2.createEvent(ByteStringDecoder.decode(byteArrayOf(), 190))
                        .error(ByteStringDecoder.decode(byteArrayOf(), 225) + e.message)
                }
            }
        } else {
            // No listener call or state save happens on this path.
            WXManager.Companion.createComponent(WXManager.COMPANION)
                .error(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 47))
        }
    }
}
