/*
 * Config loader that reads a file from the app's assets. The companion's lazy cache creates a
 * single instance and loads it the first time it is accessed.
 */
package app.crash

import app.codec.base64.Base64Decoder
import app.system.config.ConfigLoader
import java.io.InputStream
import app.codec.ByteStrings

class AssetDataSource :ConfigLoader() {
    override val rootTag: String get() =ByteStrings.decode(byteArrayOf(), 87)
    override fun openStream(): InputStream = getContext().assets.open(Base64Decoder.decode(byteArrayOf(), 19))

    companion object {
        val cache = lazy {AssetDataSource().apply {ensureLoaded()}}
        private val TAG = ByteStrings.decode(byteArrayOf(), 202)
    }
}
