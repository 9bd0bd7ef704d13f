/*
 * Bundles an optional header pair, a timestamp defaulting to zero and an optional list of cache
 * entries, all reassignable after construction.
 */
package app.cache.model

import app.codec.builder.BuilderCodec
import guard.text.TextDecoder

data class PageBatch(
    var header: NamePair? = null,
    var timestamp: Long = 0,
    var entries: MutableList<CacheEntry>? = null
) {
    /**
     * The entries list prints through each CacheEntry's own toString, so one batch's text includes
     * every nested entry.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 83)).append(header)
            .append(TextDecoder.decode(byteArrayOf(), 170)).append(timestamp)
            .append(TextDecoder.decode(byteArrayOf(), 73)).append(entries)
        return BuilderCodec.appendDecoded(byteArrayOf(), 160, builder)
    }
}
