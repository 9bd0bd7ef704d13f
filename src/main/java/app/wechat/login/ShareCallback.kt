/*
 * Handles a social login result. A non-null result with retCode 1 starts a user-info update
 * through SocialManager, passing a WxLoginHandler that holds a new, empty WxUserInfo. Any other
 * result, including null, is logged, and its reason is shown as a toast when there is one. The
 * manager's listener then receives -104 with null data.
 */
package app.wechat.login

import android.widget.Toast
import wechat.share.ResultCallback
import wechat.share.SocialResult
import app.wechat.login.model.WxUserInfo
import com.mc.cpyr.wxsdk.WXManager
import com.vimedia.social.SocialManager
import app.codec.StringDecoder

//微信登录结果回调
class ShareCallback(@JvmField val manager: WXManager) : ResultCallback {
    override fun onResult(result: SocialResult?) {
        WXManager.logger.i(StringDecoder.decode(byteArrayOf(), 230) + result + "]")
        if (result != null && result.retCode == 1) {
            val userInfo = WxUserInfo()
            SocialManager.getInstance().updateUserInfo(1, WxLoginHandler(manager, userInfo))
        } else {
            WXManager.logger.i(StringDecoder.decode(byteArrayOf(), 22) + result?.reason + "]")
            if (result != null) {
                // contextRef may no longer hold a context, in which case the toast is skipped.
                val context = manager.contextRef.get()
                if (context != null) {
                    Toast.makeText(context, result.reason, Toast.LENGTH_SHORT).show()
                }
            }
            if (manager.listener != null) {
                manager.listener?.onResult(-104, null)
            }
        }
    }
}
