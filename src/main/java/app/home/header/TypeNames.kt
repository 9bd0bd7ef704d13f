/*
 * Maps an integer type to a decoded name and reports it. saveType builds a parameter map from that
 * name, adds the name under a second decoded key, then dispatches the map with the Action object
 * through TextHelper.
 */
package app.home.header

import app.config.cache2.EventDispatcher as Action
import app.text.TextHelper
import app.codec.base64.Base64Decoder
import support.params.ParamMap
import app.codec.StringDecoder

object TypeNames {
    /**
     * Only 2 and 4 get their own names. Every other value, including 0 and negatives, falls to the
     * default.
     */
    fun typeName(type: Int): String =
        when (type) {
            2 -> Base64Decoder.decodeBase64WithKey(byteArrayOf(), 198)
            4 -> StringDecoder.ByteStringDecoder(byteArrayOf(), 27)
            else -> Base64Decoder.decodeBase64WithKey(byteArrayOf(), 71)
        }

    fun saveType(type: Int) {
        val name = typeName(type)
        val params: ParamMap = TextHelper.createParams(byteArrayOf(), 133, name)
        params.put(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 176), name)
        // Hands the collected parameters to the Action instance
        val action = Action
        TextHelper.dispatch(byteArrayOf(), 155, action, params)
    }
}
