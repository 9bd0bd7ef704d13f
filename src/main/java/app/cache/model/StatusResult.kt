package app.cache.model

import app.codec.base64.Base64Decoder
import app.codec.bytes.ByteStringDecoder

class StatusResult<T>(
    @JvmField var code: Int,
    @JvmField var message: String? = null,
    @JvmField var value: T? = null
) {

    /** The getter forms of the fields, as the other Java observers read them. */
    fun getCode(): Int = code

    fun getMessage(): String? = message

    fun getValue(): T? = value

    fun isSuccess() = code == 0

    /** The result's [value], as the news tabs page reads it. */
    val data: T?
        get() = value

    /** [isSuccess] in property form. */
    val isSuccess: Boolean
        @JvmName("successValue") get() = code == 0

    override fun equals(other: Any?): Boolean {
        return if (this === other)
            true
        else
            other is StatusResult<*> &&
                    code == other.code &&
                    message == other.message &&
                    value == other.value
    }

    override fun hashCode(): Int {
        var result = code
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        return Base64Decoder.decode(byteArrayOf(), 53) +
                code + Base64Decoder.decode(byteArrayOf(), 24) + message +
                ByteStringDecoder.decode(byteArrayOf(), 148) + value + ")"
    }

    companion object

}
