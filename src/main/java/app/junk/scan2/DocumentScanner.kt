/*
 * Finds, for each package in a map of book records, the directories of those books under a
 * document tree stored in shared preferences. It totals their file sizes and emits one CacheEntry
 * per package. scan matches each top-level directory of the tree to a package and hands it to
 * collectMatchingFiles. That method recurses toward book directories and calls sumFileSizes to
 * total each match. Every match goes into one shared list, which a second pass over the packages
 * searches by document id. The cancelled and running flags, inherited from SizeAccumulator,
 * control whether the scan starts and whether the per-package loop continues.
 */
package app.junk.scan2

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import app.cache.model.CacheEntry
import app.catalog.model.BookRecord
import app.common.builder.text.StringJoin
import codec.xor.XorDecoder as StringTable
import app.core.base.delegate.AppComponentHolder.Companion.baseAppComponent
import app.util.text.TextHelper
import io.reactivex.rxjava3.functions.Consumer
import o0oo0ooO.o0oOo0O0.o0o000O0
import permission.storage.MediaItem2

/**
 * Walks the persisted document tree through [DocumentFile] and reports,
 * per package, the directories of its books together with their sizes.
 */
class DocumentScanner : SizeAccumulator() {

    companion object {
        init {
            StringTable.decode(byteArrayOf(), 12)
        }
    }

    override fun scan(
        fileIdsByPackage: Map<String, List<BookRecord>>,
        scanGeneration: Int,
        sink: Consumer<CacheEntry>
    ) {
        if (cancelled.get()) {
            // One-shot cancellation. Reset the flag and bail
            // before mutating the running state.
            cancelled.set(false)
            return
        }
        // Set before any work because the per-package loop below checks this flag and stops as
        // soon as it reads false.
        running.set(true)
        val ctx: Context = baseAppComponent.appContext()
        val prefs =
            ctx.getSharedPreferences(o0o000O0.oo0o00Oo(byteArrayOf(), 77), Context.MODE_PRIVATE)
        val treeUriStr = prefs.getString(StringTable.decode(byteArrayOf(), 230), "")
        // A missing or empty stored string ends the scan before any entry is emitted.
        if (treeUriStr.isNullOrEmpty()) return
        val uriPrefs = baseAppComponent.appContext()
            .getSharedPreferences(o0o000O0.oo0o00Oo(byteArrayOf(), 154), Context.MODE_PRIVATE)
        val treeUri = Uri.parse(uriPrefs.getString(o0o000O0.oo0o00Oo(byteArrayOf(), 204), ""))

        // Shared list filled through collector with matched book directories from every package;
        // the second pass searches it linearly by path.
        val fileIdsByDocIdDirs = mutableListOf<MediaItem2>()
        val rootDocUri: Uri? = DocumentFile.fromTreeUri(ctx, treeUri)?.uri
        // If DocumentFile cannot build a tree for the stored uri, the scan ends without emitting
        // anything.
        if (rootDocUri == null) return
        val collector = Consumer<MediaItem2> { dir -> fileIdsByDocIdDirs.add(dir) }
        // Only direct children of the root are matched to packages. Files are skipped, and so is
        // any directory whose document id is not a fixed prefix, a slash and a package name.
        for (child in DocumentFile.fromTreeUri(ctx, rootDocUri)!!.listFiles()) {
            if (!child.isDirectory) continue
            val childDocId = DocumentsContract.getDocumentId(child.uri)
            // Find the scanned package this top-level directory belongs to.
            val pkg = fileIdsByPackage.keys.firstOrNull { key ->
                childDocId == StringTable.decode(byteArrayOf(), 121) + "/" + key
            }
            if (pkg != null) {
                // Only that package's own books are searched for under the matched directory.
                collectMatchingFiles(ctx, child.uri, fileIdsByPackage[pkg]!!, collector)
            }
        }

        for ((pkg, fileIds) in fileIdsByPackage) {
            // Checked once per package, so clearing running mid-scan stops further entries while
            // keeping those already passed to sink.
            if (!running.get()) return
            var size = 0L
            // First non-empty author among the package's books.
            var topAuthor = ""
            val docIds = ArrayList<app.cache.model.MediaFormat>()
            for (book in fileIds) {
                if (topAuthor.isEmpty()) {
                    val a = book.author
                    if (!a.isNullOrEmpty()) topAuthor = a
                }
                // Books with no non-empty id from TextHelper are skipped and add nothing to the
                // package size.
                val comicId = TextHelper.firstNonEmpty(book) ?: continue
                if (comicId.isEmpty()) continue
                val dirDocId = StringJoin.appendDecoded(byteArrayOf(), 101, StringBuilder(), comicId)
                // Exact document-id match against the directories of all packages; the first hit
                // wins.
                val match = fileIdsByDocIdDirs.firstOrNull { file -> file.path == dirDocId }
                if (match != null) {
                    val docSize = match.size
                    // Directories with zero size are left out of both the result list and the
                    // total. For example, matches of 300 and 0 bytes give size 300 and one result.
                    if (docSize <= 0L) continue
                    docIds.add(
                        createResult(
                            pkg, book, comicId, docSize, scanGeneration,
                            match.contentUri
                        )
                    )
                    size += docSize
                }
            }
            val iconContext = baseAppComponent.appContext()
            // A package that is not installed gets a null icon instead of failing the scan.
            val icon: Drawable? = try {
                val packageInfo = iconContext.packageManager.getPackageInfo(pkg, 0)
                packageInfo.applicationInfo.loadIcon(iconContext.packageManager)
            } catch (ignored: PackageManager.NameNotFoundException) {
                null
            }
            // One entry is sent for every package reached, even when it has zero size and no
            // results.
            sink.accept(
                CacheEntry(
                    author = topAuthor,
                    packageName = pkg,
                    appIcon = icon,
                    sizeBytes = size,
                    resultData = docIds,
                    scanGeneration = scanGeneration
                )
            )
        }
    }

    /**
     * Walks [uri] for the directories of the given books. A matching
     * directory is sized and passed to [out]; a directory that lies on
     * the way to one is descended into.
     */
    fun collectMatchingFiles(
        ctx: Context,
        uri: Uri,
        books: List<BookRecord>,
        out: Consumer<MediaItem2>
    ) {
        for (file in DocumentFile.fromTreeUri(ctx, uri)!!.listFiles()) {
            if (!file.isDirectory) continue
            val dirDocId = DocumentsContract.getDocumentId(file.uri)
            var matched = false
            for (book in books) {
                // A directory matches when its document id equals a fixed prefix plus the book's
                // id; the first matching book ends the check.
                if (dirDocId == o0o000O0.oo0o00Oo(byteArrayOf(), 168) + TextHelper.firstNonEmpty(book)) {
                    matched = true
                    break
                }
            }

            if (matched) {
                val family = DocumentFile.fromTreeUri(ctx, file.uri)!!
                val f = MediaItem2().apply {
                    path = dirDocId
                    displayName = family.name
                    dateModified = family.lastModified()
                    mimeType = family.type
                    contentUri = family.uri
                }
                // Sizes are added into f.size before f is handed to out, so the consumer sees the
                // full total.
                sumFileSizes(ctx, file.uri, Consumer { size -> f.size += size })
                out.accept(f)
            } else {
                // Descend only into directories that lead to a book's directory.
                var descend = false
                for (book in books) {
                    val prefix = o0o000O0.oo0o00Oo(byteArrayOf(), 247)
                    // The prefix test runs the other way from the match above: descend when this
                    // directory's id begins the book's full id, meaning the book lies somewhere
                    // below it.
                    if ((prefix + TextHelper.firstNonEmpty(book)).startsWith(dirDocId)) {
                        descend = true; break
                    }
                }
                if (descend) {
                    collectMatchingFiles(ctx, file.uri, books, out)
                }
            }
        }
    }

    /**
     * Passes the length of every file under [uri] to [out], descending
     * into subdirectories.
     */
    fun sumFileSizes(
        ctx: Context,
        uri: Uri,
        out: Consumer<Long>
    ) {
        val children = DocumentFile.fromTreeUri(ctx, uri)!!.listFiles()
        val subdirCount = children.count { it.isDirectory }
        // A directory with more than 20 subdirectories is not summed.
        if (subdirCount > 20) {
            // Nothing under this directory reaches out, so its files add nothing to the caller's
            // total.
            return
        }
        for (child in children) {
            if (child.isFile) {
                out.accept(child.length())
            } else {
                sumFileSizes(ctx, child.uri, out)
            }
        }
    }
}
