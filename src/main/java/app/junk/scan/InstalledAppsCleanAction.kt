/*
 * Finds the installed packages that are neither system apps nor this app, fetches the cache
 * entries tagged with their names, and passes those entries, grouped per package, to a scanner
 * that reports to the given consumer. execute keeps that scanner in taskRunner and picks one of
 * two kinds by Android version. deleteItems works on its own and removes the files recorded in an
 * entry's tags.
 */
package app.junk.scan

import app.base.di.ComponentHolder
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
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Build
import android.util.Log

internal class InstalledAppsCleanAction : BaseCleanAction() {

    private var taskRunner: ScanListener? = null

    /**
     * A null tag list deletes nothing and returns true. An exception stops at the failing tag and
     * returns false without undoing deletions already made.
     */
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
        val context = ComponentHolder.baseAppComponent.context()
        val installedApps = mutableListOf<PackageInfo>()
        val packageManager = context.packageManager
        packageManager.getInstalledPackages(0).forEach { packageInfo ->
            if (packageInfo != null && packageInfo.applicationInfo != null) {
                // Keeps a package only when its name differs from this app's and its FLAG_SYSTEM
                // bit is clear.
                if (packageInfo.packageName != context.packageName && (packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0) {
                    installedApps.add(packageInfo)
                }
            }
        }
        Log.i(TextDecoder.decode(byteArrayOf(), 233), TextDecoder.decode(byteArrayOf(), 68) + installedApps.size)
        val packageList = installedApps.map { it.packageName }
        // Looks up the entries by package name and lets the processor decode them. It then returns
        // that same list, so whatever decodeEntries returns is not used.
        val books = CacheManager.holder.run {
            val entries = processor.repository.findByTags(packageList)
            processor.decodeEntries(entries)
            entries
        }
        Log.i(ByteStrings.decodeBytes(byteArrayOf(), 205), TextDecoder.decode(byteArrayOf(), 227) + books?.size)
        // When nothing is cached, the consumer is never called and false is returned.
        if (books.isNullOrEmpty()) {
            Log.e(ByteStrings.decodeBytes(byteArrayOf(), 173), ByteStrings.decodeBytes(byteArrayOf(), 154))
            return false
        }
        val packageMappedBooks = AppPackageIndex.groupByPackage(packageList, books)
        taskRunner = if (Build.VERSION.SDK_INT >= 30) {
            DocumentScanner()
        } else {
            LegacyTaskRunner()
        }
        // Returns true once the scan has been handed off, whatever the scanner later finds.
        taskRunner?.scan(packageMappedBooks, consumer = consumer)
        return true
    }

    companion object {
        // Runs the string decoder once when the class is loaded
        init {
            TextDecoder.decode(byteArrayOf(), 30)
        }
    }

}
