/*
 * Singleton function that ignores its PurchaseValidator argument and only writes one info line
 * through WXManager's logger.
 */
package app.wechat.login

import app.billing.core.base.purchase.model.PurchaseValidator
import app.codec.base64.Base64Decoder
import com.mc.cpyr.wxsdk.WXManager

object LogoutAction : Function1<PurchaseValidator, Unit> {
    override fun invoke(it: PurchaseValidator) {
        WXManager.logger.i(Base64Decoder.decode(byteArrayOf(), 117))
    }
}
