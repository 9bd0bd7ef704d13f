package app.wechat.login

import OO0OO00.o0o000O0.o0o000O0.oOOOo.ooO0oo0O
import com.mc.cpyr.wxsdk.WXManager
import strings.runtime.StringDecoder

class ErrorCallback<T>(
        @JvmField val manager: WXManager,
        @JvmField val closeOnFail: Boolean,
        @JvmField val callback: WXManager.LoginCallback?
) : ooO0oo0O<Throwable>{
    override fun accept(throwable: Throwable?) {
        WXManager.logger.e(StringDecoder.decode(byteArrayOf(), 243) + throwable!!.message)
        if (closeOnFail) {
            WXManager.login2(manager)
        } else {
            callback?.onResult(-105, null)
        }
    }
}
