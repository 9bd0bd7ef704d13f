/*
 * Reacts to a numeric value by showing GalleryDialogFragment on host's activity, unless the value
 * is -1, and sends the dialog's result stream to DialogResultConsumer.
 */
package ad.status.ui

import app.codec.base64.Base64Decoder
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment
import io.reactivex.rxjava3.internal.functions.Functions
import kotlin.jvm.internal.Lambda

/**
 * Opens the gallery dialog for any position other than -1.
 */
class GalleryResultLambda(val host: FeedBinding) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(any: Any?) {
        // A null or non-Number argument throws here; a value such as 2.7 becomes 2 before the
        // check.
        if ((any as Number).toInt() != -1) {
            GalleryDialogFragment.newInstance(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 82))
                .showForResult(host.activity.supportFragmentManager, Base64Decoder.decodeBase64WithKey(byteArrayOf(), 30))
                .subscribe(DialogResultConsumer, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        }
    }
}
