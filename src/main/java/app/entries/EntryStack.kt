/*
 * Keeps one shared stack of entries, each pairing a value with a coroutine scope. The stack is
 * created lazily through instance, and pushing and popping are left to callers.
 */
package app.entries

import app.codec.base64.Base64Decoder
import app.codec.builder.BuilderDecoder
import java.util.Stack
import kotlinx.coroutines.CoroutineScope
import app.codec.ByteStrings

class EntryStack private constructor() {

    val entries = Stack<Entry>()

    /**
     * As a data class, equality and hashing come from both value and listener.
     */
    data class Entry(val value: Any, val listener: CoroutineScope) {
        override fun toString(): String {
            val builder = StringBuilder()
                .append(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 4)).append(value)
                .append(ByteStrings.StringDecoder.StringDecoder.ByteStringDecoder(byteArrayOf(), 249))
                .append(listener)
            // Returns whatever BuilderDecoder produces from the assembled builder, not the
            // builder's text directly.
            return BuilderDecoder.decode(byteArrayOf(), 24, builder)
        }
    }

    companion object {
        val instance by lazy { EntryStack() }
    }
}
