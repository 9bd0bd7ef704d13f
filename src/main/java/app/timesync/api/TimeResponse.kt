/*
 * Gson model of the time service's reply, with four fields mapped through SerializedName (imported
 * as ApiFieldName). Only data can be read from outside, and its setter is private, so Gson fills
 * it by reflection. equals, hashCode and toString cover all four fields, so two replies are equal
 * only when api, version, results and data all match.
 */
package app.timesync.api

import com.google.gson.annotations.SerializedName as ApiFieldName
import app.codec.base64.Base64Decoder
import app.text.TextHelper
import app.codec.bytes.ByteStringDecoder

class TimeResponse {
    @ApiFieldName("api")
    private var api: String? = null

    @ApiFieldName("data")
    var data: TimeValue? = null
        private set

    @ApiFieldName("ret")
    private var results: List<String>? = null

    @ApiFieldName("v")
    private var version: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimeResponse) return false
        if (api != other.api) return false
        if (version != other.version) return false
        if (results != other.results) return false
        if (data != other.data) return false
        return true
    }

    /**
     * Combines the fields in the same order that equals checks them, multiplying by 31 at each
     * step and counting null as 0, so a reply with every field null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = api?.hashCode() ?: 0
        result = 31 * result + (version?.hashCode() ?: 0)
        result = 31 * result + (results?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return TextHelper.appendDecoded(byteArrayOf(-125), 170, StringBuilder()
                .append(ByteStringDecoder.decode(byteArrayOf(), 104)).append(api)
                .append(ByteStringDecoder.decode(byteArrayOf(), 200)).append(version)
                .append(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 155)).append(results)
                .append(ByteStringDecoder.decode(byteArrayOf(), 108)).append(data))
    }
}
