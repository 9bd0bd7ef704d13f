package app.diagnostics.shell

import app.config.model.TextSpan
import app.codec.base64.Base64Decoder
import app.text.TextHelper
import com.utils.common.ext.number.format.toCoordinate
import app.codec.StringDecoder

import android.util.Log

object LocationParser {

    init {
        StringDecoder.decode(byteArrayOf(), 155)
    }

    /** [parseLocation] under the network test's name. */
    @JvmStatic
    fun parse(originalStr: String, str: String?): TextSpan = parseLocation(originalStr, str)

    @JvmStatic
    fun parseLocation(
        originalStr: String,
        str: String?
    ): TextSpan {
        var startIndex: Int
        val result =
            TextSpan(originalStr, "")
        if (str == null || str.length == 0) {
            result.startIndex = -1
            return result
        }
        result.startIndex = 0
        startIndex = str.indexOf(
            StringDecoder.decode(byteArrayOf(), 125),
            ignoreCase = true
        )
        val lonStartIndex: Int = str.indexOf(StringDecoder.decode(byteArrayOf(), 121), ignoreCase = true)
        if (startIndex > 0) {
            startIndex += 10
        }
        if (startIndex > 0 && lonStartIndex > 0 && startIndex < lonStartIndex) {
            val temp: String = str.substring(startIndex, lonStartIndex)
            Log.i(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 150), Base64Decoder.decodeBase64WithKey(byteArrayOf(), 181) + temp)
            try {
                temp.toInt()
            } catch (e: Exception) {
                val tag = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 46)
                val builder = StringBuilder()
                TextHelper.getDecodedStringAlt(byteArrayOf(), 100, builder, temp)
                Log.e(tag, builder.append(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 8)).toString())
            }
        }
        val extremumIndex: Int = str.indexOf(
            StringDecoder.decode(byteArrayOf(), 47)
        )
        if (extremumIndex > 0) {
            val extremumEnd: Int = str.indexOf(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 67), extremumIndex + 8)
            val mmRangeStr: String =
                if (extremumEnd < 0) "" else str.substring(extremumIndex + 8, extremumEnd)
            val mmRangeStrs: List<String> =
                mmRangeStr.split(*arrayOf<String>())
            try {
                mmRangeStrs[0].toFloat().toCoordinate()
                result.maxLatitude = mmRangeStrs[1].toFloat().toCoordinate()
                mmRangeStrs[2].toFloat().toCoordinate()
                mmRangeStrs[3].toFloat().toCoordinate()
            } catch (e: Exception) {
                val tag = StringDecoder.decode(byteArrayOf(), 134)
                val builder = StringBuilder()
                TextHelper.getDecodedString(byteArrayOf(), 237, builder, mmRangeStr)
                Log.e(tag, builder.append(StringDecoder.decode(byteArrayOf(), 55)).toString())
            }
        }
        return result
    }
}
