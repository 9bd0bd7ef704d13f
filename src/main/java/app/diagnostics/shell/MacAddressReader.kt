package app.diagnostics.shell

import app.codec.base64.Base64Decoder
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.InputStreamReader
import java.io.StringWriter
import java.net.NetworkInterface
import java.util.Collections

object MacAddressReader {

    @JvmStatic
    fun getMacAddress(): String? {
        var interfaces: List<NetworkInterface?>? = null
        var macSerial: String? = null
        try {
            val ifs = NetworkInterface.getNetworkInterfaces()
            interfaces = Collections.list<NetworkInterface?>(ifs)
            for (ni in interfaces) {
                if (ni!!.getName() != Base64Decoder.decodeBase64WithKey(byteArrayOf(), 112)) continue
                val macBytes = ni.getHardwareAddress()
                if (macBytes != null) {
                    val res1 = StringBuilder()
                    for (b in macBytes) {
                        res1.append(String.format(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 79), b))
                    }

                    if (res1.length > 0) {
                        res1.deleteCharAt(res1.length - 1)
                    }
                    macSerial = res1.toString()
                } else {
                    macSerial = ""
                }
                // 只取第一个匹配的网卡
                break
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        if (macSerial == null) {
            var fileInputStream: FileInputStream? = null
            var out: StringWriter? = null
            var reader: BufferedReader? = null
            try {
                fileInputStream = FileInputStream(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 99))
                out = StringWriter()
                val buf = CharArray(2048)
                reader = BufferedReader(
                    InputStreamReader(
                        fileInputStream,
                        Base64Decoder.decodeBase64WithKey(byteArrayOf(), 36)
                    )
                )
                var nRead: Int
                while ((reader.read(buf).also { nRead = it }) != -1) {
                    out.write(buf, 0, nRead)
                }
                macSerial = out.toString()
            } catch (ex: Exception) {
                ex.printStackTrace()
            } finally {
                reader?.close()
                out?.close()
                fileInputStream?.close()
            }
        }
        return macSerial
    }
}
