/*
 * Holds one entry's texts plus a Boolean flag, and exposes most fields again under alias
 * properties that read or write the same backing fields. The setter methods and aliases all change
 * this shared state, so a change made through one name shows through every other name. Equality
 * and hashing cover the constructor fields only, so position and footer are left out.
 */
package app.ads.data

import app.codec.base64.Base64Decoder
import app.text.TextHelper
import app.codec.StringDecoder

class FormEntry(
        val type: Int,
        val name: String,
        val label: CharSequence,
        var subtitle: CharSequence,
        var detail: CharSequence,
        var summary: CharSequence,
        var hint: CharSequence,
        var tag: CharSequence,
        var value: CharSequence,
        var result: Boolean = true) {
    /**
     * Starts at -1 until set; priority reads and writes it and kind reads it, so all three always
     * agree.
     */
    var position = -1
    /**
     * Set from a decoder call at construction; footerKey aliases it, and equals and hashCode
     * ignore it.
     */
    var footer: CharSequence = StringDecoder.decode(byteArrayOf(), 129)

    /** The preview page's names: its title ([label]), description ([summary]), button ([detail]) and the answer it gives ([result]). */
    val title: CharSequence get() = label
    val description: CharSequence get() = summary
    val buttonText: CharSequence get() = detail
    val consentState: Boolean get() = result

    /** A task step's headline and its result text, as the result page shows them ([tag], [value]). */
    fun showMessage(text: CharSequence) {
        tag = text
    }

    fun showResult(text: CharSequence) {
        value = text
    }

    /** The other pages' names of [position], [footer], [value] and of the texts above. */
    var priority: Int
        get() = position
        set(v) { position = v }
    var footerKey: CharSequence
        get() = footer
        set(v) { footer = v }
    var valueText: CharSequence
        get() = value
        set(v) { value = v }
    val kind: Int get() = position
    val text: CharSequence get() = label
    val content: CharSequence get() = summary
    val secondaryText: CharSequence get() = hint
    val uiTitle: CharSequence get() = label
    val uiSubtitle: CharSequence get() = summary
    val preferURL: CharSequence get() = detail

    /** The pre-launch pop-up's content text, set once it knows the app (see [content]). */
    fun query(text: CharSequence) {
        summary = text
    }

    /**
     * Checks each constructor parameter in declaration order and returns false at the first
     * mismatch; the CharSequence fields use their own equals, so a String and another CharSequence
     * with the same characters can compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FormEntry) return false

        if (type != other.type) return false
        if (name != other.name) return false
        if (label != other.label) return false
        if (subtitle != other.subtitle) return false
        if (detail != other.detail) return false
        if (summary != other.summary) return false
        if (hint != other.hint) return false
        if (tag != other.tag) return false
        if (value != other.value) return false
        if (result != other.result) return false

        return true
    }

    /**
     * Folds in the same fields equals checks, starting from type and doing 31 times the running
     * value plus each hash; result adds 1 or 0. For example, type 3 gives 93 plus name's hash
     * after the first step. The text fields are mutable, so changing one after storing the entry
     * in a hash-based collection changes its hash.
     */
    override fun hashCode(): Int {
        var result = type
        result = 31 * result + name.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + detail.hashCode()
        result = 31 * result + summary.hashCode()
        result = 31 * result + hint.hashCode()
        result = 31 * result + tag.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + if (this.result) 1 else 0
        return result
    }

    /**
     * Alternates decoder outputs with each constructor field in order, then passes the builder to
     * TextHelper.build for the returned string; position and footer are not printed.
     */
    override fun toString(): String {
        val builder = StringBuilder()
                .append(Base64Decoder.decode(byteArrayOf(), 226))
                .append(type)
                .append(StringDecoder.decode(byteArrayOf(), 133))
                .append(name)
                .append(StringDecoder.decode(byteArrayOf(), 37))
                .append(label)
                .append(StringDecoder.decode(byteArrayOf(), 124))
                .append(subtitle)
                .append(Base64Decoder.decode(byteArrayOf(), 247)).append(detail)
                .append(StringDecoder.decode(byteArrayOf(), 75)).append(summary)
                .append(Base64Decoder.decode(byteArrayOf(), 113)).append(hint)
                .append(Base64Decoder.decode(byteArrayOf(), 36)).append(tag)
                .append(StringDecoder.decode(byteArrayOf(), 218)).append(value)
                .append(Base64Decoder.decode(byteArrayOf(), 5)).append(result)
        return TextHelper.build(byteArrayOf(-115), 164, builder)
    }
}
