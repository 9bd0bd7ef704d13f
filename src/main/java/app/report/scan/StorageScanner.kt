/*
 * Collects the files of one storage folder and reports them to a cleaning task as a single cache
 * entry. scanFiles picks the source by platform version: from Android 11 on, listSafFiles walks a
 * document tree whose URI is read from private preferences; before that, listLocalFiles lists a
 * directory under the external storage path directly. Both build PlaylistEntry records, which
 * scanFiles turns into MediaFormat tags, summing their duration into the entry's size. Folder IDs,
 * preference keys and entry fields come from decoded strings.
 */
package app.report.scan

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import app.cache.model.CacheEntry
import app.cache.model.MediaFormat
import app.cache.model.NamePair
import app.cache.model.PlaylistEntry
import app.codec.base64.Base64Decoder
import app.codec.bytes.ByteStringDecoder
import app.codec.concat.ConcatHelper
import app.core.base.delegate.AppComponentHolder
import app.media.task.BaseCleanAction
import app.storage.cache.FileStorage
import java.io.File
import io.reactivex.rxjava3.functions.Consumer

class StorageScanner : BaseCleanAction() {

    /**
     * Returns null only when the directory is missing. If it exists but listFiles gives null or no
     * files, the list is empty. Each path is the built directory path plus "/" and the file name.
     */
    fun listLocalFiles(): MutableList<PlaylistEntry>? {
        val result = mutableListOf<PlaylistEntry>()

        val path = ConcatHelper.appendAndBuild(byteArrayOf(), 170, ConcatHelper.newBuilder(FileStorage.getExternalStoragePath()))
        val directory = File(path)
        if (!directory.exists()) return null

        directory.listFiles()?.let { entries ->
            for (item in entries) {
                val extPos = item.name.lastIndexOf(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 18))
                // A name without the separator gives lastIndexOf -1, so substring(0) keeps the
                // whole name: "notes" yields extension "notes".
                val extension = item.name.substring(extPos + 1)

                result.add(
                    PlaylistEntry(
                        item.lastModified(),
                        "$path/${item.name}",
                        item.length(),
                        extension,
                        item.name
                    )
                )
            }
        }

        return result
    }

    /**
     * Only folders directly under the tree root whose document ID matches are handed to
     * scanDocument. scanDocument does the recursive search below them.
     */
    fun listSafFiles(): MutableList<PlaylistEntry> {
        val meta = mutableListOf<PlaylistEntry>()

        val sharedPreferences = AppComponentHolder.baseAppComponent.application()
            .getSharedPreferences(ByteStringDecoder.decode(byteArrayOf(), 154), Context.MODE_PRIVATE)

        // Tree URI granted earlier and kept in preferences
        val uri = Uri.parse(sharedPreferences.getString(ByteStringDecoder.decode(byteArrayOf(), 204), ""))

        // If fromTreeUri returns null, the !! throws. scanFiles catches this and returns false.
        val treeUri: Uri? = DocumentFile.fromTreeUri(AppComponentHolder.baseAppComponent.application(), uri)!!.uri
        treeUri?.let {
            val document = DocumentFile.fromTreeUri(AppComponentHolder.baseAppComponent.application(), it)!!

            for (path in document.listFiles()) {
                    // The match is on the exact document ID, the concatenation of two decoded
                    // parts, not on the display name.
                    if (path.isDirectory && DocumentsContract.getDocumentId(path.uri) == Base64Decoder.decodeBase64WithKey(byteArrayOf(), 80) +
                            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 165)) {
                        scanDocument(path.uri) {item -> meta.add(item) }
                }
            }
        }

        return meta
    }

    // Reports the files of the matching folder and searches all other folders recursively
    fun scanDocument(uri: Uri, consumer: Consumer<PlaylistEntry>) {
        // Each call reopens the tree from the given URI, so recursion works on child document
        // URIs.
        for (path in DocumentFile.fromTreeUri(AppComponentHolder.baseAppComponent.application(), uri)!!.listFiles()) {
            if (path.isDirectory) {
                // The target ID shares its first decoded part with listSafFiles, but its second
                // part comes from another decoded string. A matching folder is listed one level
                // deep and not searched further.
                if (DocumentsContract.getDocumentId(path.uri) == Base64Decoder.decodeBase64WithKey(byteArrayOf(), 80) +
                        ByteStringDecoder.decode(byteArrayOf(), 191)) {
                    DocumentFile.fromTreeUri(AppComponentHolder.baseAppComponent.application(), path.uri)!!.listFiles().forEach {
                        if (it.isFile) {
                            // A null name gives an empty extension. A name without the separator
                            // gives the whole name, as in listLocalFiles.
                            val extension =
                                it.name?.substring(it.name!!.lastIndexOf(ByteStringDecoder.decode(byteArrayOf(), 109)) + 1) ?: ""

                            // The path argument is empty here, and the document URI is passed as
                            // the last argument instead.
                            consumer.accept(
                                PlaylistEntry(
                                    it.lastModified(),
                                    "",
                                    it.length(),
                                    extension,
                                    it.name!!,
                                    it.uri
                                )
                            )
                        }
                    }
                }
                else
                    scanDocument(path.uri, consumer)
            }
        }
    }


    /**
     * Any Exception while collecting returns false without calling the consumer. Otherwise the
     * consumer gets exactly one entry.
     */
    override fun scanFiles(consumer: Consumer<CacheEntry>): Boolean {
        val cacheEntry = CacheEntry(
            type = 4,
            lookupId = ByteStringDecoder.decode(byteArrayOf(), 175),
            uri = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 66),
            origin = null,
            namePair = NamePair(ByteStringDecoder.decode(byteArrayOf(), 2), Base64Decoder.decodeBase64WithKey(byteArrayOf(), 111))
        )

        try {
            val meta = mutableListOf<PlaylistEntry>()
            // From Android 11 on the files are read through the document tree
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                meta.addAll(listSafFiles())
            else listLocalFiles()?.let { meta.addAll(it) }

            val child = mutableListOf<MediaFormat>()
            // Each item adds a tag and contributes its duration. Durations 10 and 25 give size 35
            // and two tags, and an empty list gives size 0.
            val size = meta.sumOf { item ->
                    child.add(MediaFormat("", 0, 100, item.album, item.artist, item.id, item.duration, item.title))
                    item.duration }
            cacheEntry.size = size
            cacheEntry.tags = child

        } catch (ex: Exception) {
            return false
        }

        // This call is outside the try, so exceptions thrown by the consumer propagate to the
        // caller.
        consumer.accept(cacheEntry)
        return true
    }

    /**
     * No prefetch work is done, and the result is always true.
     */
    override fun prefetch(item: CacheEntry): Boolean {
        return true
    }

}
