/*
 * Sends one request through ApiClient and routes its outcome to a WXManager login callback. The
 * request is tied to the manager's component transformer, and its results are handled on the
 * Android main thread. On status 200 with user info, the callback posts that info to shareResults
 * and shows a toast. Any other status shows a different toast. One ShareManager is created lazily
 * and reached through the companion's instance.
 */
package app.share

import app.codec.StringDecoder
import ByteStrings.holder.Cache2
import androidx.fragment.app.FragmentActivity
import app.codec.base64.Base64Decoder
import app.config.cache2.EventDispatcher
import app.logging.Logger
import app.network.api.ApiClient
import app.wechat.login.ErrorCallback
import app.wechat.login.ResponseCallback
import app.wechat.login.model.WxUserInfo
import com.mc.cpyr.wxsdk.WXManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class ShareManager {
    val shareResults = Cache2<WxUserInfo>()

    fun share(activity: FragmentActivity, showProgressAlert: Boolean) {
        val wxManager = WXManager(activity, activity)
        val listener = object : WXManager.LoginCallback {
            override fun onResult(status: Int, userInfo: WxUserInfo?) {
                Logger.log(StringDecoder.decode(byteArrayOf(), 132), Base64Decoder.decodeBase64WithKey(byteArrayOf(), 114) + status)
                // A status of 200 with null user info posts nothing and shows no toast.
                if (status == 200) { // success
                    if (userInfo != null) {
                        shareResults.postValue(userInfo)
                        EventDispatcher.ToastHelper.show(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 176))
                    }
                }else {
                    EventDispatcher.ToastHelper.show(StringDecoder.decode(byteArrayOf(), 171))
                }
            }
        }
        // The same listener is given to both subscribers below.
        wxManager.listener = listener
        // The subscribers run on the main thread because of observeOn.
        ApiClient.service().request(StringDecoder.decode(byteArrayOf(), 145))
            .compose(wxManager.component.transformer())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseCallback<String>(wxManager, showProgressAlert, listener), ErrorCallback<String>(wxManager, showProgressAlert, listener))

    }

    companion object {
        private val SHARE_CENTER by lazy { ShareManager() }
        val instance: ShareManager
            get() = SHARE_CENTER

        init {
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 147)
        }
    }
}
