/*
 * Lists the installed packages that are neither this app nor system apps, looks up stored cache
 * entries for their package names, groups those entries by package and hands the groups to a
 * scanner picked by Android version, which reports results through the caller's consumer. Deletion
 * removes the files named in an entry's tags. Because both scan and deleteEntry are overridden,
 * every alias in BaseCleanAction, such as collect, execute or remove, ends up in these two
 * methods.
 */
package app.cleaner.core.junk.scan.impl

import io.reactivex.rxjava3.functions.Consumer
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Build
import android.util.Log
import app.junk.scan2.DocumentScanner
import app.junk.scan2.LegacyTaskRunner
import app.junk.scan2.ScanListener
import app.cache.store.CacheManager
import app.cache.junk.AppPackageIndex
import app.media.task.BaseCleanAction
import app.cache.model.CacheEntry
import app.storage.cache.FileStorage
import app.core.base.delegate.AppComponentHolder
import app.codec.base64.Base64Decoder.decodeBase64WithKey
import java.util.ArrayList

class AppCleaner : BaseCleanAction() {


    /**
     * Deletes each tag's codecs in order. A null tag list deletes nothing and returns true. An
     * exception stops the loop and returns false, but files deleted before it stay deleted.
     */
    override fun deleteEntry(entry: CacheEntry): Boolean {

        return try {
            entry.tags?.forEach { value ->
                FileStorage.delete(value.codecs)
            }
            true
        } catch (e: Exception) {
            false
        }

    }

    /**
     * Set again on every scan call, so reading it before the first scan throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: ScanListener
    /**
     * Returns false only when no stored entries match the user apps. Otherwise it returns true
     * once the listener has been called, whatever the listener finds.
     */
    override fun scan(consumer: Consumer<CacheEntry>): Boolean {

        val context = AppComponentHolder.baseAppComponent.context
        val appList = ArrayList<PackageInfo>()

        val flags = 0
        context.packageManager.run {
            // Null packages and packages without applicationInfo are skipped, so they never reach
            // the cache query.
            getInstalledPackages(flags).forEach { pack: PackageInfo? ->
                if (pack != null) {
                    pack.applicationInfo?.run {
                        // 排除自身和系统应用
                        if (pack.packageName != context.getPackageName() && (this.flags and ApplicationInfo.FLAG_SYSTEM) == 0) {
                            appList.add(pack)
                        }
                    }
                }
            }
        }

        //已安装应用的包名
        val pkgNames = appList.map { it.packageName }
        val queryEntries = CacheManager.get().queryEntries(pkgNames)
        // Covers both a null result and an empty list.
        if (queryEntries.isNullOrEmpty()) {
            Log.e(decodeBase64WithKey(byteArrayOf(), 50), decodeBase64WithKey(byteArrayOf(),42))
            return false;
        }

        //按包名聚合数据
        val aggData = AppPackageIndex.groupByPackage(pkgNames, queryEntries)

        //根据安卓版本选择不同的检查策略
        listener =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) DocumentScanner() else LegacyTaskRunner()

        // The consumer is passed through unchanged, so results reach the caller from the chosen
        // scanner, not from this class.
        listener.scan(aggData, consumer = consumer)

        return true
    }

    companion object {
        private val TAG: String = decodeBase64WithKey(byteArrayOf(), 153)
    }
}
