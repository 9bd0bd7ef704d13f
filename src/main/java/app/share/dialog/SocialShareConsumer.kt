/*
 * Turns each emitted value into a social share request through SocialManager. accept puts the
 * value and shareChannel into a first map, then checks whether social agent 1 is supported. If it
 * is not, a short toast is shown and nothing is shared. If it is, a second map gets its own
 * entries, the first map is copied over it, and the result goes to share.
 */
package app.share.dialog

import android.widget.Toast
import com.mc.cpyr.wxsdk.WXManager
import com.vimedia.social.SocialManager
import app.codec.base64.Base64Decoder
import app.codec.StringDecoder
import app.core.base.delegate.AppComponentHolder
import io.reactivex.rxjava3.functions.Consumer

class SocialShareConsumer<T : Any>(private val shareChannel: Int, private val wxManager: WXManager) : Consumer<T> {
    override fun accept(t: T) {
        // The value must be a String; any other type makes this cast throw ClassCastException.
        var shareContent = t as String
        var shareParams = HashMap<String, String>()
        shareParams[Base64Decoder.decodeBase64WithKey(byteArrayOf(), 7)] = shareContent
        shareParams[Base64Decoder.decodeBase64WithKey(byteArrayOf(), 95)] = shareChannel.toString()
        shareParams[StringDecoder.decode(byteArrayOf(), 102)] = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 115)
        if (!SocialManager.getInstance().isSupportSocialAgent(1)) {
            var baseAppComponent = AppComponentHolder.baseAppComponent
            Toast.makeText(baseAppComponent.context(), StringDecoder.decode(byteArrayOf(), 173), Toast.LENGTH_SHORT).show()
        } else {
            val params = HashMap<String, String?>()
            params[Base64Decoder.decodeBase64WithKey(byteArrayOf(), 110)] = StringDecoder.decode(byteArrayOf(), 18)
            params[Base64Decoder.decodeBase64WithKey(byteArrayOf(), 137)] = shareChannel.toString()
            var shareKeys = shareParams.keys
            var key: String
            var value: String?
            for (item in shareKeys) {
                key = item
                value = shareParams.getValue(key)
                params.put(key, value)
            }
            SocialManager.getInstance().share(params)
        }
    }
}
