/*
 * Pairs a label with an optional ViewFactory as a value object. Only those two fields are used by
 * equals and hashCode, so the mutable cache never changes equality. toString builds a labelled
 * text form.
 */
package app.state.pair

import app.view.binding.ViewFactory
import app.view.config.host.PopupListener
import app.codec.builder.BuilderDecoder
import app.lib.text.codec.strings.StringCodec

class KeyedValue(
    val label: String,
    val value: ViewFactory?
) {
    var cache: PopupListener? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyedValue) return false

        return label == other.label && value == other.value
    }

    override fun hashCode(): Int {
        var result = label.hashCode()
        // A null value adds 0, so the hash is then 31 times the label's hash.
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCodec.decode(byteArrayOf(), 184)).append(label)
            .append(StringCodec.decode(byteArrayOf(), 220)).append(value)
        return BuilderDecoder.appendAndBuild(byteArrayOf(-47), 248, builder)
    }
}
