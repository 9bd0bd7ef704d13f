/*
 * Gson-mapped tab descriptor whose name, code and status default to empty strings when the JSON
 * lacks them.
 */
package app.ad.ui

import com.google.gson.annotations.SerializedName as ApiFieldName
import app.strings.DecodingBuilder
import app.codec.StringDecoder
import guard.text.TextDecoder

data class TabItem(
        @ApiFieldName("name") val name: String = "",
        @ApiFieldName("c") val code: String = "",
        @ApiFieldName("status") val status: String = ""
) {
    /**
     * A tab counts as enabled only when status exactly equals the decoded constant; any other
     * value, including empty, disables it.
     */
    fun isEnabled(): Boolean {
        return status == StringDecoder.decode(byteArrayOf(), 97)
    }

    /**
     * Appends a decoded separator before each field, then hands the builder to
     * DecodingBuilder.appendDecoded to produce the final string.
     */
    override fun toString(): String {
        val builder = StringBuilder()
                .append(TextDecoder.decode(byteArrayOf(), 79)).append(name)
                .append(StringDecoder.decode(byteArrayOf(), 136)).append(code)
                .append(StringDecoder.decode(byteArrayOf(), 126)).append(status)
        return DecodingBuilder.appendDecoded(byteArrayOf(), 183, builder)
    }
}
