/*
 * Scans each package's book records against files under external storage and reports one cache
 * entry per package through the callback. Each existing file or folder with a positive size
 * becomes a media item from the inherited createResult, and the sizes are summed. The package icon
 * is looked up for the entry. The running and cancelled flags from the base class decide whether a
 * scan starts and whether it goes on between packages.
 */
package app.junk.scan2

import io.reactivex.rxjava3.functions.Consumer
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.util.Log
import app.cache.model.CacheEntry
import app.cache.model.MediaFormat
import app.catalog.model.BookRecord
import app.core.base.delegate.AppComponentHolder
import app.storage.cache.FileStorage
import app.util.text.TextHelper
import java.io.File

class LegacyTaskRunner : SizeAccumulator() {
    companion object {
        init {
            O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 89)
        }
    }
    override fun scan(
        input: Map<String, List<BookRecord>>,
        st: Int,
        cb: Consumer<CacheEntry>
    ) {
        // 取消标记只跳过一次扫描
        if (cancelled.get()) {
            cancelled.set(false)
            return
        }
        running.set(true)

        val stor = FileStorage.getExternalStoragePath()
        // Without a storage root no entries are reported, and running stays true.
        if (stor.isEmpty()) {
            Log.e(
                O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 128),
                O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 172)
            )
            return
        }

        for ((pkg, books) in input) {
            // Running is checked once per package, so clearing it stops the scan before the next
            // package but not in the middle of one.
            if (!running.get()) return
            val mediaList = mutableListOf<MediaFormat>()
            var author = ""
            var totalSize = 0L

            for (book in books) {
                // Author comes from the first book with a non-null author, even one whose file is
                // missing, because a null author leaves it empty for a later book to fill.
                if (author.isEmpty()) {
                    author = book.author ?: ""
                }
                val pathEx = TextHelper.firstNonEmpty(book)
                if (pathEx.isNullOrEmpty()) continue
                val f = File(stor, pathEx)
                if (!f.exists()) continue

                val folderSize = if (f.isDirectory) {
                    FileStorage.getFolderSize(f)
                } else {
                    if (f.exists() && f.isFile) f.length() else 0L
                }

                // Empty files and folders are dropped; for example, files of 0 and 300 bytes give
                // one item and a total of 300.
                if (folderSize <= 0) continue

                mediaList.add(
                    createResult(
                        pkg,
                        book,
                        f.path,
                        folderSize,
                        st,
                        null
                    )
                )

                totalSize += folderSize
            }

            val context = AppComponentHolder.baseAppComponent.context()
            var icon: Drawable? = null
            try {
                val packageManager = context.packageManager
                val packageInfo = packageManager.getPackageInfo(pkg, 0)
                icon = packageInfo.applicationInfo.loadIcon(context.packageManager)
            } catch (e: PackageManager.NameNotFoundException) {
                // 应用未安装时没有图标
            }

            // A package with no matching files still produces an entry with size 0 and an empty
            // list.
            cb.accept(
                CacheEntry(
                    author = author,
                    packageName = pkg,
                    appIcon = icon,
                    sizeBytes = totalSize,
                    resultData = mediaList,
                    scanGeneration = st
                )
            )
        }
    }

}
