package app.nav.route

import android.content.Context
import app.codec.StringDecoder
import app.codec.base64.Base64Decoder
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter navigation helpers.
 */
object RouterNavigator {

    /** Navigates to [path], passing [extra] as a string extra. */
    fun navigateWithExtra(context: Context, path: String, extra: String) {
        ARouter.getInstance().build(path)
            .withString(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 170), extra)
            .navigation(context)
    }

    /** Navigates to a fixed route, passing [extra] as a string extra. */
    fun navigate(context: Context, extra: String) {
        navigateWithExtra(context, StringDecoder.decode(byteArrayOf(), 87), extra)
    }

    /** Navigates to a fixed route passing [extra], letting [postOps] adjust the postcard before launch. */
    fun navigateWithCallback(
        context: Context,
        extra: String,
        postOps: (Postcard) -> Unit
    ) {
        val postcard: Postcard =
            ARouter.getInstance().build(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 67))
                .withString(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 113), extra)
        postOps.invoke(postcard)
        postcard.navigation(context)
    }
}
