/*
 * Takes a JSON string and parses it into WxUserInfo using the manager's Gson, then routes the
 * outcome. When closeOnFail is set, every branch calls WXManager.login2 and the callback is never
 * used. Otherwise a successful parse reports 200 with the parsed object, and both a parse
 * exception and empty input report -105 with null.
 */
package app.wechat.login

import io.reactivex.rxjava3.functions.Consumer
import app.wechat.login.model.WxUserInfo
import com.mc.cpyr.wxsdk.WXManager
import app.codec.StringDecoder

//微信登录获取用户信息回调
class ResponseCallback<T>(
        @JvmField val manager: WXManager,
        @JvmField val closeOnFail: Boolean,
        @JvmField val callback: WXManager.LoginCallback?
) :
        Consumer<String> {
    override fun accept(jsonStr: String) {
        if (jsonStr.isNotEmpty()) {
            try {
                // gsonLazy.value builds the Gson instance on first access and reuses it
                // afterwards.
                val wxUserInfo = manager.gsonLazy.value.fromJson(jsonStr, WxUserInfo::class.java)
                // With closeOnFail set, the parsed object is discarded even though parsing
                // succeeded.
                if (closeOnFail) {
                    WXManager.login2(manager)
                } else {
                    callback?.onResult(200, wxUserInfo)
                }
            } catch (e: Exception) {
                WXManager.logger.e(StringDecoder.decode(byteArrayOf(), 102) + e.message)
                if (closeOnFail) {
                    WXManager.login2(manager)
                } else {
                    callback?.onResult(-105, null)
                }
            }
        } else {
            WXManager.logger.i(StringDecoder.decode(byteArrayOf(), 13))
            if (closeOnFail) {
                WXManager.login2(manager)
            } else {
                callback?.onResult(-105, null)
            }
        }
    }
}
