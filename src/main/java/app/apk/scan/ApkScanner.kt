/*
 * Finds files under external storage whose names end with a decoded suffix and turns each into an
 * AppInfo record. listApks picks the root only when external storage is mounted. It walks that
 * root recursively with collectFiles and SuffixFilter. For each file it then reads the application
 * info through ApkInfoReader to fill the label, icon and package name, and adds the byte length,
 * formatted size and modification time.
 */
package app.apk.scan

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Environment
import app.ads.data.AppInfo
import app.base.apk.util.ApkInfoReader
import app.base.apk.util.FileSizeFormatter
import app.core.base.delegate.AppComponentHolder
import app.codec.base64.Base64Decoder
import support.text.StringCipher
import app.crash.Log2
import java.io.File
import java.io.FileFilter

object ApkScanner {
    init {
        Base64Decoder.decode(byteArrayOf(), 170)
    }

    fun listApks(): List<AppInfo> {
        val files = ArrayList<File>()
        // Falls back to an empty path when storage is not mounted; collectFiles returns early if
        // that path does not exist.
        val root = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            Environment.getExternalStorageDirectory().absolutePath
        } else ""
        collectFiles(files, root.let(::File), SuffixFilter(StringCipher.decode(byteArrayOf(), 241)))
        return files.map { file ->
            Log2.log(Base64Decoder.decode(byteArrayOf(), 149), StringCipher.decode(byteArrayOf(), 149) + file.path)
            val path = file.path
            val ctx = AppComponentHolder.baseAppComponent.application()
            val info = ApkInfoReader.readApplicationInfo(ctx, path)
            // Each field reads the application info again; a null result gives an empty label, a
            // null icon or an empty package name.
            val label = if (info != null) ctx.packageManager.getApplicationLabel(info).toString() else ""
            val ctx2 = AppComponentHolder.baseAppComponent.application()
            val info2 = ApkInfoReader.readApplicationInfo(ctx2, path)
            val icon: Drawable? = if (info2 != null) ctx2.packageManager.getApplicationIcon(info2) else null
            val ctx3 = AppComponentHolder.baseAppComponent.application()
            val pkg = ApkInfoReader.readApplicationInfo(ctx3, path)?.packageName.orEmpty()
            val sizeBytes = file.length()
            val size = FileSizeFormatter.formatSize(file.length())
            AppInfo(
                label,
                pkg,
                path,
                file.lastModified(),
                icon,
                sizeBytes,
                size
            )
        }
    }

    fun delete(context: Context, path: String) {
    }

    /**
     * Walks depth first: a plain file is added, a directory is listed through the filter and each
     * accepted child is recursed into, while missing paths and unlistable directories add nothing.
     */
    fun collectFiles(out: MutableList<File>, dir: File?, filter: FileFilter) {
        if (dir == null || !dir.exists()) return
        if (dir.isFile) {
            out.add(dir)
            return
        }
        val children = dir.listFiles(filter) ?: return
        for (c in children) collectFiles(out, c, filter)
    }

    // Accepts directories (so the scan can descend) and files whose name ends with the suffix, ignoring case.
    class SuffixFilter(val suffix: String) : FileFilter {
        override fun accept(file: File?): Boolean {
            return file != null && (file.isDirectory || file.name.endsWith(suffix, ignoreCase = true))
        }
    }
}
