/*
 * Supplies loggers that all share one decoded label, created once at class load.
 */
@file:JvmName("LogFactoryKt")

package app.camera.image

import app.codec.base64.Base64Decoder
import app.crash.Log2

@JvmField
val label: String =
    Base64Decoder.decodeBase64WithKey(byteArrayOf(), 188)

fun createLogger(): Log2.ClickEvent {
    return Log2.create(label)
}
