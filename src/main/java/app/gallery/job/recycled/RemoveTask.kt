/*
 * Moves one media item into a recycle area. doJob copies the file named by the record's summary
 * into a per-item folder under a chosen storage directory, and only a successful copy leads to
 * removeMedia deleting the MediaStore row. removeMedia reports the outcome through a
 * RemoveCallback, which stores the recycle record or deletes the source depending on the status
 * and forwards the status to this task's callback. The Android 10 consent prompt is shown only
 * when the context is an Activity; otherwise a recoverable security exception is just logged.
 */
package app.gallery.job.recycled

import android.app.Activity
import android.app.RecoverableSecurityException
import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import app.codec.base64.Base64Decoder
import app.text.TextHelper
import app.base.context.getContext
import app.feature.gallery.job.CleanupJob
import app.media.images.ImageStore
import app.media.images.VideoInserter
import app.media.model.ParcelRecord
import app.codec.StringDecoder
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.max

class RemoveTask(val request: CleanupJob.RemoveWorker, val context: Context, val callback: ((RemoveStatus) -> Unit)?) : CleanupJob {

    /**
     * Does nothing unless the item is a ParcelRecord with a non-null summary, and returns true
     * whether or not the copy or removal happened, so success shows only through the callback.
     */
    override fun doJob(): Boolean {
        Log.d(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 0x96), Base64Decoder.decodeBase64WithKey(byteArrayOf(), 0x99))
        val item = request.item
        if (item is ParcelRecord) {
            val record = item
            val text = record.summary
            if (text != null) {
                val appContext = getContext()
                // A NullPointerException while reading the storage state becomes an empty string
                // so the directory choice below still runs.
                val externalStorageState = try {
                    Environment.getExternalStorageState()
                } catch (e: NullPointerException) {
                    ""
                }
                // The package folder on shared external storage is used only when the state equals
                // the decoded expected value and the decoded permission is granted; a failure to
                // create folders yields null.
                val dirPrivate: File? = run {
                    if (StringDecoder.ByteStringDecoder(byteArrayOf(), 0xa3) == externalStorageState && appContext.checkCallingOrSelfPermission(StringDecoder.ByteStringDecoder(byteArrayOf(), 0x4c)) == PackageManager.PERMISSION_GRANTED) {
                        val storageBase = File(File(Environment.getExternalStorageDirectory(), Base64Decoder.decodeBase64WithKey(byteArrayOf(), 0xfd)), Base64Decoder.decodeBase64WithKey(byteArrayOf(), 0xe5))
                        val packageDir = File(File(storageBase, appContext.packageName), Base64Decoder.decodeBase64WithKey(byteArrayOf(), 0x55))

                        // On the first creation of the package folder an empty file with a decoded
                        // name is placed in it; failing to create that file is only logged.
                        if (!packageDir.exists()) {
                            if (!packageDir.mkdirs()) {
                                Log.d(StringDecoder.ByteStringDecoder(byteArrayOf(), 0x37), Base64Decoder.decodeBase64WithKey(byteArrayOf(), 0xbc))
                                return@run null
                            }
                            try {
                                File(packageDir, Base64Decoder.decodeBase64WithKey(byteArrayOf(), 0x05)).createNewFile()
                            } catch (e: IOException) {
                                Log.d(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 0xbe), StringDecoder.ByteStringDecoder(byteArrayOf(), 0x2b))
                            }
                        }

                        // 目录存在直接返回，不存在就创建并返回目录File
                        val targetDir = File(packageDir, StringDecoder.ByteStringDecoder(byteArrayOf(), 0xeb))
                        // An existing folder is returned as is; a missing one that mkdirs cannot
                        // create yields null.
                        if (!targetDir.exists() && !targetDir.mkdirs()) {
                            Log.d(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 0xd2), StringDecoder.ByteStringDecoder(byteArrayOf(), 0xf0))
                            null
                        } else {
                            targetDir
                        }
                    } else {
                        null
                    }
                }
                // Falls back to the app cache directory, and if that is null to a path built from
                // a decoded prefix, the package name and a decoded suffix, which is logged but not
                // created here.
                val removeDataDir = dirPrivate ?: appContext.cacheDir ?: run {
                    val builder = StringBuilder().append(StringDecoder.ByteStringDecoder(byteArrayOf(), 0xf9)).append(appContext.packageName)
                    val fallbackPath = TextHelper.appendDecodedOnly(byteArrayOf(), 0xc6, builder)
                    val tag = StringDecoder.ByteStringDecoder(byteArrayOf(), 0xe3)
                    val message = String.format(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 0xe0), fallbackPath)
                    Log.d(tag, message)
                    File(fallbackPath)
                }
                val absolutePath = removeDataDir.absolutePath
                val separator = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 0x3e)
                // 取路径中最后一个分隔符之后的文件名，放在以媒体 id 命名的子目录下，同名文件互不覆盖
                val fileName = text.substring(max(text.lastIndexOf('/'), text.lastIndexOf('\\')) + 1)
                // Example: summary "/storage/DCIM/a.jpg" with userId 42 has its last '/' at index
                // 13, so fileName is "a.jpg" and the target is the chosen directory, then "42",
                // then "a.jpg", joined by the decoded separator; a name with no separator gives
                // max(-1, -1) + 1 = 0, the whole string.
                val recycledRecordDataPath = absolutePath + separator + record.userId + separator + fileName
                Log.d(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 0x0a), Base64Decoder.decodeBase64WithKey(byteArrayOf(), 0xa3) + recycledRecordDataPath)
                val sourcePath = record.summary!!
                val copyResult = try {
                    val file = File(sourcePath)
                    // Only an existing, readable regular file is copied, and otherwise nothing is
                    // removed; the userId folder is created first so the output stream can open.
                    if (file.exists() && file.isFile && file.canRead()) {
                        File(recycledRecordDataPath).parentFile?.mkdirs()
                        val inputChannel = FileInputStream(sourcePath)
                        val outputChannel = FileOutputStream(recycledRecordDataPath)
                        // Copies in 1024-byte chunks, writing exactly the count read each time,
                        // until read returns -1.
                        val by = ByteArray(1024)
                        while (true) {
                            val read = inputChannel.read(by)
                            if (-1 == read) {
                                break
                            }
                            outputChannel.write(by, 0, read)
                        }
                        inputChannel.close()
                        outputChannel.flush()
                        outputChannel.close()
                        true
                    } else {
                        false
                    }
                } catch (e: Exception) {
                    Log.d(StringDecoder.ByteStringDecoder(byteArrayOf(), 0x98), StringDecoder.ByteStringDecoder(byteArrayOf(), 0xba) + e.message)
                    false
                }
                Log.d(StringDecoder.ByteStringDecoder(byteArrayOf(), 0x1b), Base64Decoder.decodeBase64WithKey(byteArrayOf(), 0x6b) + copyResult)
                // The MediaStore row is deleted only after a full copy, so the recycled copy
                // exists before the source goes away.
                if (copyResult) {
                    //3、团删除实际数据
                    removeMedia(record, RemoveCallback(recycledRecordDataPath, this, item))
                }
            }
        }
        return true
    }

    // 从媒体库删除该条目，结果通过 callback 回调
    fun removeMedia(record: ParcelRecord, callback: (RemoveStatus) -> Unit) {
        if (record.hasUrl()) {//如果是图片
            val images = ImageStore()
            if (!record.summary.isNullOrEmpty()) {
                val contentResolver = context.applicationContext.contentResolver
                val uri = ContentUris.withAppendedId(images.getContentUri(), record.userId!!)
                try {
                    contentResolver.delete(uri, null, null)
                    Log.d(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 0x9f), StringDecoder.ByteStringDecoder(byteArrayOf(), 0xfa) + record.summary)
                } catch (e: Exception) {
                    // On Android 10 and later a RecoverableSecurityException means the user must
                    // approve the delete; with an Activity context the system prompt starts with
                    // request code 100, the Bundle holding the summary is passed as the options
                    // argument, and REJECT_BY_PERMISSION is reported. Every exception then logs
                    // and returns without REMOVED.
                    if (Build.VERSION_CODES.Q <= Build.VERSION.SDK_INT && e is RecoverableSecurityException && context is Activity) {
                        val intentData = Bundle()
                        intentData.putString(StringDecoder.ByteStringDecoder(byteArrayOf(), 0x93), record.summary)
                        context.startIntentSenderForResult(e.userAction.actionIntent.intentSender, 100, null, 0, 0, 0, intentData)
                        callback.invoke(RemoveStatus.REJECT_BY_PERMISSION)
                    }
                    val suffix = StringDecoder.ByteStringDecoder(byteArrayOf(), 0x83)
                    TextHelper.logDebugBuilder(StringBuilder().append(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 0x23)), record.summary, suffix)
                    return
                }
                // Reached only when delete did not throw; the count of deleted rows is not
                // checked.
                callback.invoke(RemoveStatus.REMOVED)
            }
        } else {
            val video = VideoInserter()
            if (!record.summary.isNullOrEmpty()) {
                val contentResolver = context.contentResolver
                val uri = ContentUris.withAppendedId(video.getContentUri(), record.userId!!)
                try {
                    contentResolver.delete(uri, null, null)
                    Log.d(StringDecoder.ByteStringDecoder(byteArrayOf(), 0x2c), StringDecoder.ByteStringDecoder(byteArrayOf(), 0x60) + record.summary)
                } catch (e: Exception) {
                    // The prompt opens without options and only for an Activity context; other
                    // exceptions take the else branch.
                    if (Build.VERSION_CODES.Q <= Build.VERSION.SDK_INT && e is RecoverableSecurityException) {
                        if (context is Activity) {
                            context.startIntentSenderForResult(e.userAction.actionIntent.intentSender, 100, null, 0, 0, 0, null)
                            callback.invoke(RemoveStatus.REJECT_BY_PERMISSION)
                        }
                    } else {
                        callback.invoke(RemoveStatus.REMOVED)
                    }
                    val suffix = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 0xd5)
                    TextHelper.logDebugBuilder(StringBuilder().append(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 0xf5)), record.summary, suffix)
                    return
                }
                callback.invoke(RemoveStatus.REMOVED)
            }
        }
    }

}
