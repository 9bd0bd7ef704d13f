/*
 * Calls initSdk with its checks enabled on each change, ignoring the emitted Long value.
 */
package app.nav.route

import androidx.lifecycle.Observer
import app.codec.StringDecoder

class SdkPrepareObserver<T>(val sdkPrepareHelper: SdkPrepareHelper) : Observer<Long?> {

    override fun onChanged(value: Long?) {
        sdkPrepareHelper.initSdk(StringDecoder.decode(byteArrayOf(), 107))
    }
}
