/*
 * Adds the integer extra 2 under a decoded key to any ARouter Postcard it receives.
 */
package app.scenes.qqclean

import com.alibaba.android.arouter.facade.Postcard
import app.codec.ByteStrings

object PopupPostcardInit : ((Postcard) -> Unit) {
    override fun invoke(postcard: Postcard) {
        postcard.withInt(ByteStrings.StringDecoder.ByteStringDecoder.decode0(byteArrayOf(), 90), 2)
    }
}
