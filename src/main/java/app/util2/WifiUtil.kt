/*
 * Looks up a system service by a decoded name and casts it to WifiManager, and a null lookup
 * throws NullPointerException with a decoded message. Initialising the object runs one decode and
 * discards its result.
 */
package app.util2

import android.net.wifi.WifiManager
import app.base.context.AppContextKt
import app.codec.base64.Base64Decoder
import app.codec.bytes.ByteStringDecoder

object WifiUtil {

    init {
        Base64Decoder.decodeBase64WithKey(byteArrayOf(), 133)
    }

    fun getWifiManager(): WifiManager {
        val wifiService = AppContextKt.getContext().getSystemService(
            ByteStringDecoder.decodeBytes(byteArrayOf(), 86)
        )
            ?: throw NullPointerException(
                Base64Decoder.decodeBase64WithKey(
                    byteArrayOf(),
                    49
                )
            )
        return wifiService as WifiManager
    }

}
