package app.network.base

import app.codec.bytes.ByteStringDecoder
import app.ui.base.binding2.BaseViewModel

/**
 * Decodes a string pool entry when the class is initialized.
 */
class StaticInitHolder : BaseViewModel() {
    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 156)
        }
    }
}
