/*
 * Holds one shared log tag, computed once when the object is first initialized.
 */
package app.ad.ui

import app.crash.Log2
import app.codec.StringDecoder

internal object Constants {
    @JvmField
    val TAG = Log2.tag(StringDecoder.decode(byteArrayOf(), 57))
}
