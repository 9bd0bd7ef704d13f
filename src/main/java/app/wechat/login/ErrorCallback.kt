/*
 * Handles a stream error by logging the throwable's message. It then calls WXManager.login2 with
 * the manager when closeOnFail is set, and otherwise reports -105 with null data to the optional
 * callback.
 */
package app.wechat.login

import io.reactivex.rxjava3.functions.Consumer
import com.mc.cpyr.wxsdk.WXManager
import app.codec.StringDecoder

class ErrorCallback<T>(
        @JvmField val manager: WXManager,
        @JvmField val closeOnFail: Boolean,
        @JvmField val callback: WXManager.LoginCallback?
) : Consumer<Throwable>{
    override fun accept(throwable: Throwable) {
        WXManager.logger.e(StringDecoder.decode(byteArrayOf(), 243) + throwable!!.message)
        if (closeOnFail) {
            WXManager.login2(manager)
        } else {
            callback?.onResult(-105, null)
        }
    }
}
