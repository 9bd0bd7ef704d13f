package app.entries

import app.codec.base64.Base64Decoder
import app.codec.builder.BuilderDecoder
import java.util.Stack
import oo00o00.o0o000O0.ooOooO

class EntryStack private constructor() {

    val entries = Stack<Entry>()

    data class Entry(val value: Any, val listener: ooOooO) {
        override fun toString(): String {
            val builder = StringBuilder()
                .append(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 4)).append(value)
                .append(ByteStrings.StringDecoder.StringDecoder.ByteStringDecoder(byteArrayOf(), 249))
                .append(listener)
            return BuilderDecoder.decode(byteArrayOf(), 24, builder)
        }
    }

    companion object {
        val instance by lazy { EntryStack() }
    }
}
