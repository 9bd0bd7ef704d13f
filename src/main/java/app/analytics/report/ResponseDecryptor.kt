package app.analytics.report

import android.util.Base64
import javax.crypto.Cipher

/**
 * Decrypts the encrypted data of a backend answer ([app.analytics.report.network.JsonDecryptInterceptor]): Base64
 * text, decrypted with the backend's cipher. The cipher's name and key are not in this copy (the neighbouring
 * `app.junk.report.DeviceInfoEncryptor` reads its cipher name from a hidden string and its key from `CipherKeys`,
 * which no file holds), so the cipher is asked for by an empty name and refused there.
 */
object ResponseDecryptor {
    /** The backend's cipher (hidden, see above). */
    private const val TRANSFORMATION = ""

    @JvmStatic
    @Throws(Exception::class)
    fun decrypt(data: String): String {
        val encrypted = Base64.decode(data, Base64.DEFAULT)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        return String(cipher.doFinal(encrypted), Charsets.UTF_8)
    }
}
