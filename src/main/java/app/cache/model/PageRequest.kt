/*
 * Pairs a page size, defaulting to 100, with an optional page batch. The secondary constructor and
 * the batch property both reach that same filter field.
 */
package app.cache.model

import app.codec.base64.Base64Decoder
import app.codec.builder.BuilderCodec

data class PageRequest(
    var pageSize: Int = 100,
    var filter: PageBatch? = null
) {
    /** A request carrying [batch] as its result (the scan jobs' name for [filter]). */
    constructor(batch: PageBatch?) : this(100, batch)

    /**
     * A plain alias: reading or setting batch reads or replaces filter directly, with no copy.
     */
    var batch: PageBatch?
        get() = filter
        set(value) {
            filter = value
        }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 141))
            .append(pageSize)
            .append(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 105)).append(filter)
        // The closing piece comes from the codec's tail variant, given one fixed byte.
        return BuilderCodec.appendDecodedTail(byteArrayOf(-72), 145, builder)
    }
}
