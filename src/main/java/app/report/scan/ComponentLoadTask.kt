/*
 * Builds one cache entry that groups the images returned by an image-store query, for use by a
 * cleaning action. scanFiles passes the app context to the query and wraps each result as a
 * MediaFormat with fileType 1. It adds up their lengths as the entry's size and gives the finished
 * entry to the consumer exactly once. discard accepts any entry and returns true without changing
 * it.
 */
package app.report.scan

import app.core.base.delegate.AppComponentHolder
import app.media.images.ImageStore
import app.cache.model.CacheEntry
import app.cache.model.MediaFormat
import app.cache.model.NamePair
import app.media.task.BaseCleanAction
import app.codec.base64.Base64Decoder
import io.reactivex.rxjava3.functions.Consumer
import app.codec.bytes.ByteStringDecoder

class ComponentLoadTask : BaseCleanAction() {

    override fun scanFiles(consumer: Consumer<CacheEntry>): Boolean {
        val item0 = CacheEntry(
            2,
            ByteStringDecoder.decode(byteArrayOf(), 145),
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 96),
            null,
            namePair = NamePair(
                ByteStringDecoder.decode(byteArrayOf(), 37),
                ByteStringDecoder.decode(byteArrayOf(), 242)
            )
        )
        val ips = ImageStore().queryImages(
            AppComponentHolder.baseAppComponent.context(),
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 195),
            1,
            Int.MAX_VALUE
        )
        val iItems = mutableListOf<MediaFormat>()
        var iSize = 0L
        ips.forEach { p ->
            iItems.add(
                MediaFormat(
                    status = 0,
                    fileType = 1,
                    label = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 19),
                    sizeLabel = ByteStringDecoder.decode(byteArrayOf(), 5),
                    updatedAt = p.id ?: 0L,
                    length = p.length,
                    summary = p.summary ?: "",
                    data = p
                )
            )
            // This is a running total of lengths; for example, images of 100, 200 and 300 bytes
            // give a size of 600.
            iSize += p.length
        }
        // Tags and size are set before accept so the consumer receives a complete entry.
        item0.tags = iItems
        item0.size = iSize
        consumer.accept(item0)
        // Returns true even when the query finds nothing; in that case the entry is still emitted,
        // with no tags and a size of 0.
        return true
    }

    override fun discard(entry: CacheEntry): Boolean {
        return true
    }
}
