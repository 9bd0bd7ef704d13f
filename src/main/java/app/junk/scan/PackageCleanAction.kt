/*
 * Runs the cache clean for a single package name: it queries the cached entries for that name,
 * groups them by package and hands them to a scanner chosen by Android version, which reports
 * results through the consumer. deleteItems removes the files named in each tag of an entry and
 * returns false if any deletion throws.
 */
package app.junk.scan

import app.cache.junk.AppPackageIndex
import app.cache.model.CacheEntry
import app.cache.store.CacheManager
import app.junk.scan2.DocumentScanner
import app.junk.scan2.LegacyTaskRunner
import app.junk.scan2.ScanListener
import app.media.task.BaseCleanAction
import app.storage.cache.FileStorage
import guard.text.TextDecoder
import app.codec.ByteStrings
import io.reactivex.rxjava3.functions.Consumer
import android.os.Build
import android.util.Log

/**
 * 指定包名的清理动作
 */
class PackageCleanAction(private val packageName: String, tag: String) : BaseCleanAction() {

    private var taskRunner: ScanListener? = null

    override fun deleteItems(entry: CacheEntry): Boolean {
        return try {
            entry.tags?.forEach { format ->
                val uri = format.codecs
                FileStorage.delete(uri)
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun execute(consumer: Consumer<CacheEntry>): Boolean {
        // An empty name fails at once, before any query and without calling the consumer.
        if (packageName.isEmpty()) return false
        val packageList = listOf(packageName)
        val books = CacheManager.holder.queryEntries(packageList)
        Log.i(ByteStrings.decodeBytes(byteArrayOf(), 104) + packageName, TextDecoder.decode(byteArrayOf(), 141) + books?.size)
        if (books.isNullOrEmpty()) {
            Log.e(TextDecoder.decode(byteArrayOf(), 150) + packageName, ByteStrings.decodeBytes(byteArrayOf(), 51))
            // When nothing is cached, the consumer still receives one blank entry with empty
            // names, zero size and null tags before false is returned.
            consumer.accept(CacheEntry(packageName = "", appName = "", icon = null, size = 0L, tags = null))
            return false
        }
        // API level 30 and above uses DocumentScanner, and lower levels use LegacyTaskRunner.
        taskRunner = if (Build.VERSION.SDK_INT >= 30) {
            DocumentScanner()
        } else {
            LegacyTaskRunner()
        }
        val packageMappedBooks = AppPackageIndex.groupByPackage(packageList, books)
        taskRunner?.scan(packageMappedBooks, consumer = consumer)
        return true
    }

    companion object {
        // Runs the string decoder once when the class is loaded
        init {
            TextDecoder.decode(byteArrayOf(), 43)
        }
    }

}
