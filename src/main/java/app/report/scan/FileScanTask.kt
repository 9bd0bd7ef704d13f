/*
 * Gathers files that sit exactly two directory levels below a folder under external storage and
 * whose names end with a decoded suffix. It reports them as a single cache entry. Each match is
 * recorded as a PlaylistEntry, then turned into a MediaFormat with fileType 3 that carries a
 * ParcelRecord. The file lengths are summed into the entry's size, and the entry goes to the
 * consumer once. discard returns true for any entry.
 */
package app.report.scan

import app.media.model.ParcelRecord
import app.cache.model.CacheEntry
import app.cache.model.MediaFormat
import app.cache.model.NamePair
import app.cache.model.PlaylistEntry
import app.storage.cache.FileStorage
import app.media.task.BaseCleanAction
import app.codec.base64.Base64Decoder
import app.text.TextHelper
import io.reactivex.rxjava3.functions.Consumer
import app.codec.bytes.ByteStringDecoder
import java.io.File
import kotlin.random.Random

class FileScanTask : BaseCleanAction() {

    override fun scanFiles(consumer: Consumer<CacheEntry>): Boolean {
        val item1 = CacheEntry(
            3,
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 13),
            ByteStringDecoder.decode(byteArrayOf(), 80),
            null,
            namePair = NamePair(
                ByteStringDecoder.decode(byteArrayOf(), 33),
                ByteStringDecoder.decode(byteArrayOf(), 60)
            )
        )
        val playlist = mutableListOf<PlaylistEntry>()
        // The base path is the external storage path with decoded text appended to it.
        val baseDir = File(TextHelper.appendDecodedOnly(byteArrayOf(), 201, TextHelper.newBuilder(FileStorage.getExternalStoragePath())))
        // Walks two levels below the base directory and collects files with the matching suffix
        if (baseDir.exists() && baseDir.isDirectory) {
            // listFiles can return null, for example when a directory cannot be read, and the safe
            // call then skips that level without failing. Files placed directly in the base
            // directory are never collected.
            baseDir.listFiles()?.forEach { parent ->
                if (parent.isDirectory) {
                    parent.listFiles()?.forEach { f ->
                        if (f.isFile) {
                            // The name is used as it is, so the suffix match is case-sensitive.
                            val lower = f.name
                            if (lower.endsWith(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 81))) {
                                playlist.add(PlaylistEntry(f.lastModified(), f.absolutePath, f.length()))
                            }
                        }
                    }
                }
            }
        }
        val tags = mutableListOf<MediaFormat>()

        var size = 0L
        playlist.forEach { e ->
            tags.add(
                MediaFormat(
                    status = 0,
                    fileType = 3,
                    label = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 206),
                    sizeLabel = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 29),
                    updatedAt = e.updatedAt,
                    length = e.length,
                    summary = e.summary,
                    data = ParcelRecord(
                        id = LongRange(1, Long.MAX_VALUE).random(Random.Default),
                        summary = e.summary,
                        filePath = ByteStringDecoder.decode(byteArrayOf(), 169)
                    )
                )
            )
            // Sums the lengths of the collected files; for example, two matches of 4096 and 1024
            // bytes give a size of 5120.
            size += e.length
        }
        item1.size = size
        item1.tags = tags
        consumer.accept(item1)
        // Returns true and emits the entry even when the base directory is missing or nothing
        // matches; the entry then has no tags and a size of 0.
        return true
    }

    override fun discard(entry: CacheEntry): Boolean {
        return true
    }
}
