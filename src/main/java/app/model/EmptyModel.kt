/*
 * Holds a type and three optional strings, which default to zero and null; toString passes one
 * StringBuilder through TextHelper calls, one per field in order, and the last call returns the
 * result.
 */
package app.model

import app.text.TextHelper

data class EmptyModel(
    val type: Int = 0,
    val message: String? = null,
    val payload: String? = null,
    val error: String? = null
) {
    override fun toString(): String {
        val builder = StringBuilder()
        TextHelper.appendDecodedIntAlt(byteArrayOf(), 176, builder, type)
        TextHelper.appendDecodedString(byteArrayOf(), 0, builder, message)
        TextHelper.appendDecodedStringAlt(byteArrayOf(), 217, builder, payload)
        TextHelper.appendDecodedString(byteArrayOf(), 243, builder, error)
        return TextHelper.appendDecoded(byteArrayOf(77), 100, builder)
    }
}
