/*
 * Rx error consumer that logs every throwable twice through primary event loggers: first an info
 * line, then an error entry that carries the throwable. Each message text is rebuilt from bytes by
 * a backward XOR pass, with key 107 or 117 applied to the first byte.
 */
package app.ad.ui

import app.events.EventLogs
import io.reactivex.rxjava3.functions.Consumer

class ErrorConsumer<T> : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        val logger = EventLogs.createPrimary()
        // Undo the XOR chain, then the key on the first byte
        val bytes = byteArrayOf()
        for (i in 24 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (107 xor bytes[0].toInt()).toByte()
        logger.info(String(bytes, Charsets.UTF_8))
        val errorLogger = EventLogs.createPrimary()
        val errorBytes = byteArrayOf()
        for (i in 14 downTo 1) {
            errorBytes[i] = (errorBytes[i].toInt() xor errorBytes[i - 1].toInt()).toByte()
        }
        errorBytes[0] = (117 xor errorBytes[0].toInt()).toByte()
        errorLogger.error(e, String(errorBytes, Charsets.UTF_8))
    }

}
