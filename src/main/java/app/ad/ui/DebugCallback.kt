/*
 * Implements ExtendedCallback by turning retry, message, error and failure callbacks into debug
 * logs and dispatched events, while pause, resume, warning and stop do nothing. Each handled
 * callback rebuilds its text from a byte array with a backward XOR pass before using it. Retry and
 * message each write a debug line and then send a separate event through the shared
 * EventDispatcher instance. Error and failure instead call the static EventDispatcher.dispatch
 * with a name and the message converted by MapConverter.
 */
package app.ad.ui

import app.events.EventLogs
import app.config.cache2.EventDispatcher

class DebugCallback(config: String) : ExtendedCallback {
    override fun onRetry() {
        val logger = EventLogs.createEvent()
        // Undo the XOR chain, then the key on the first byte
        val bytes = byteArrayOf()
        // The loop runs from the highest index down so each byte is XORed with its neighbour
        // before that neighbour changes; running upward would mix in bytes that were already
        // altered.
        for (i in 14 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 181).toByte()
        logger.debug(String(bytes, Charsets.UTF_8))
        val dispatcher = EventDispatcher.instance
        val eventBytes = byteArrayOf()
        for (i in 14 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        eventBytes[0] = (eventBytes[0].toInt() xor 181).toByte()
        dispatcher.onEvent(String(eventBytes, Charsets.UTF_8))
    }

    override fun onPause() {
    }

    override fun onResume() {
    }

    override fun onWarning(message: String) {
    }

    override fun onStop() {
    }

    override fun onError(message: Any?) {
        // Undo the XOR chain, then the key on the first byte
        val bytes = byteArrayOf()
        for (i in 11 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 228).toByte()
        // The payload comes from MapConverter.toMap applied to the raw message, so a null message
        // is passed straight to toMap.
        EventDispatcher.dispatch(String(bytes, Charsets.UTF_8),
            message.let { MapConverter.toMap(it) })
    }

    override fun onMessage(json: String) {
        val logger = EventLogs.createEvent()
        // Undo the XOR chain, then the key on the first byte
        val bytes = byteArrayOf()
        for (i in 15 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        // Message uses the same backward pass as retry, but with key 204 on the first byte instead
        // of 181.
        bytes[0] = (bytes[0].toInt() xor 204).toByte()
        logger.debug(String(bytes, Charsets.UTF_8))
        val dispatcher = EventDispatcher.instance
        val eventBytes = byteArrayOf()
        for (i in 15 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        eventBytes[0] = (eventBytes[0].toInt() xor 204).toByte()
        dispatcher.onEvent(String(eventBytes, Charsets.UTF_8))
    }

    override fun onFailure(message: Any?) {
        // Undo the XOR chain, then the key on the first byte
        val bytes = byteArrayOf()
        for (i in 12 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 228).toByte()
        EventDispatcher.dispatch(String(bytes, Charsets.UTF_8),
            message.let { MapConverter.toMap(it) })
    }


}
