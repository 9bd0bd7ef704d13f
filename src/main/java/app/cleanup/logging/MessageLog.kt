/*
 * Sends each message to one shared logger, joining tag and text with a space.
 */
package app.cleanup.logging

import app.codec.base64.Base64Decoder
import app.crash.Log2

@JvmField
val logger = Log2.create(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 122))

fun logMessage(tag: String, message: String) {
    logger.log(tag + " " + message)
}
