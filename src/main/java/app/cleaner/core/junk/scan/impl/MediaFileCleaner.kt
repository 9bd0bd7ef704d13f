/*
 * Queries MediaStore's file table and turns each row that is a readable package archive into a
 * CacheEntry for the consumer. For each row, createEntry checks the reported size, parses the file
 * with PackageManager, checks whether that package is installed and enabled, and loads the
 * archive's icon. It builds a description of "v", the version name, a space and one of two labels
 * chosen by that enabled state. Rows that fail any check give null and are skipped. Deletion
 * removes the files named in an entry's tags, as in AppCleaner.
 */
package app.cleaner.core.junk.scan.impl

import io.reactivex.rxjava3.functions.Consumer
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import app.media.task.BaseCleanAction
import app.cache.model.CacheEntry
import app.cache.model.MediaFormat
import app.storage.cache.FileStorage
import app.core.base.delegate.AppComponentHolder
import app.common.lib.base.util.file.FileUtils
import app.codec.base64.Base64Decoder.decodeBase64WithKey
import app.codec.bytes.ByteStringDecoder

class MediaFileCleaner : BaseCleanAction() {
    /**
     * An exception from any delete returns false. Files already deleted before it are not
     * restored.
     */
    override fun deleteEntry(entry: CacheEntry): Boolean {
        try {
            entry.tags?.forEach { value ->
                FileStorage.delete(value.codecs)
            }
            return true
        } catch (e: Exception) {
            return false
        }

    }


    /**
     * Returns null for a zero or negative size, a missing or non-regular file, or an archive
     * PackageManager can't parse. Otherwise it returns an entry named by the MediaStore display
     * name and keyed by the archive's own package name.
     */
    fun createEntry(name: String, size: Long, path: String): CacheEntry? {

        if (size <= 0) {
            Log.d(decodeBase64WithKey(byteArrayOf(), 221), ByteStringDecoder.decode(byteArrayOf(), 63))
            return null
        }

        // 读取APK文件的包信息
        val context = AppComponentHolder.baseAppComponent.context
        val file = FileUtils.getFileByPath(path)
        // getPackageArchiveInfo is only tried on an existing regular file. Its exceptions are
        // printed and treated as "not an archive".
        val packageInfo: PackageInfo? = if (file != null && file.exists() && file.isFile) {
            try {
                context.packageManager?.getPackageArchiveInfo(path, 0)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }
        if (packageInfo == null) {
            Log.d(ByteStringDecoder.decode(byteArrayOf(), 77), decodeBase64WithKey(byteArrayOf(), 71))
            return null
        }

        // For versionName "2.1" the description starts "v2.1 ", and the enabled or disabled label
        // is appended below. A null versionName is appended as "null".
        val builder = StringBuilder().append('v')
            .append(packageInfo.versionName)
            .append(' ')

        // 应用是否已启用
        val appContext = AppComponentHolder.baseAppComponent.context
        val packageName: String = packageInfo.packageName
        // Stays false when getApplicationInfo throws, for example when the archive's package isn't
        // installed on the device.
        var enabled = false
        try {
            enabled = appContext.packageManager.getApplicationInfo(packageName, 0).enabled
        } catch (e: Exception) {
            // 查询失败时视为未启用
        }
        val desc = builder
            .append(
                if (enabled) ByteStringDecoder.decode(
                    byteArrayOf(), 37
                ) else ByteStringDecoder.decode(byteArrayOf(), 153)
            ).toString()

        // Holds a single MediaFormat carrying the file's size, its path and the description built
        // above.
        val codecs = ArrayList<MediaFormat>()

        codecs.add(
            MediaFormat(
                "",
                0, 6,
                decodeBase64WithKey(byteArrayOf(), 39),
                desc,
                0,
                size, path
            )
        )

        // 读取APK图标
        val iconContext = AppComponentHolder.baseAppComponent.context
        var icon: Drawable? = null
        // Only NameNotFoundException is caught here. Any other exception leaves createEntry and is
        // caught in scan, which ends the loop over the remaining rows.
        try {
            val packageManager: PackageManager = iconContext.packageManager
            icon = packageInfo.applicationInfo.loadIcon(packageManager)
        } catch (e: PackageManager.NameNotFoundException) {
            // 获取失败时不设置图标
        }

        return CacheEntry(
            5,
            name,
            packageInfo.packageName,
            icon,
            size,
            null,
            codecs
        )
    }
    /**
     * Returns true when the query itself throws, false when it returns a null cursor, and true in
     * every other case, even if reading the rows fails partway.
     */
    override fun scan(consumer: Consumer<CacheEntry>): Boolean {

        var cursor: Cursor? = null
        try {
            val uri: Uri = MediaStore.Files.getContentUri(ByteStringDecoder.decode(byteArrayOf(), 26))
            val columnArray: Array<String>? = arrayOf()
            cursor = AppComponentHolder.baseAppComponent.context.contentResolver.query(uri,
                columnArray, ByteStringDecoder.decode(byteArrayOf(), 0), arrayOf<String>(), null
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return true
        }

        if (cursor == null) {
            Log.i(decodeBase64WithKey(byteArrayOf(), 241), ByteStringDecoder.decode(byteArrayOf(), 133))
            return false
        }

        try {


            // A missing column throws before any row is read. The catch below handles it, so no
            // entries are sent and scan still returns true.
            val nameColIndex = cursor.getColumnIndexOrThrow(ByteStringDecoder.decode(byteArrayOf(), 18))
            //路径
            val pathColIndex = cursor.getColumnIndexOrThrow(decodeBase64WithKey(byteArrayOf(), 53))

            //大小
            val sizeColIndex = cursor.getColumnIndexOrThrow(decodeBase64WithKey(byteArrayOf(), 99))


            // Each accepted row is sent to the consumer at once rather than collected first, so
            // the consumer sees entries while the cursor is still open.
            while (cursor.moveToNext()) {
                val name = cursor.getString(nameColIndex)
                val path: String = cursor.getString(pathColIndex)
                val size: Long = cursor.getLong(sizeColIndex)

                Log.i(
                    decodeBase64WithKey(byteArrayOf(), 128),
                    decodeBase64WithKey(byteArrayOf(), 11) + name + ByteStringDecoder.decode(byteArrayOf(), 48) + path
                            + decodeBase64WithKey(byteArrayOf(), 166) + size
                )
                val createEntry = createEntry(name, size, path)
                createEntry?.let { consumer.accept(it) }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs on both normal and failed iteration, so the cursor is closed whenever it was
            // opened.
            cursor.close()
        }
        return true

    }

    companion object {
        private val TAG: String = ByteStringDecoder.decode(byteArrayOf(), 53)
    }
}
