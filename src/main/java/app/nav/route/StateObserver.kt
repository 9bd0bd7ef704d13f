package app.nav.route

import androidx.lifecycle.Observer
import app.cache.model.StatusResult
import app.codec.base64.Base64Decoder

/**
 * On a non-null result, passes a fixed string to [SdkPrepareHelper.updateStatus].
 */
class StateObserver<T>(private val helper: SdkPrepareHelper) : Observer<StatusResult<T>> {
    override fun onChanged(result: StatusResult<T>) {
        if (result != null) {
            helper.initSdk(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 223))
        }
    }
}
