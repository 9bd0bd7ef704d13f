/*
 * Reacts to the outcome of a media removal started by RemoveTask, which creates it with the
 * recycled copy's path, itself as owner, and the removed item. For the first RemoveStatus constant
 * it stores a recycle record and then passes the status to the owner's callback. For the second it
 * passes the status on first and then deletes the source path. Any other status is ignored, and
 * the item is cast to ParcelRecord in both branches, so another type throws ClassCastException.
 */
package app.gallery.job.recycled

import app.codec.base64.Base64Decoder
import app.data.model.RecordEntity
import app.media.model.ParcelRecord
import app.gallery.viewmodel.RecycledRepository
import app.crash.Log2
import app.codec.StringDecoder
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus
import com.vellafen.gallery.datebase.GalleryDataBase
import java.io.File
import java.io.IOException

class RemoveCallback(
    private val subscriptionRef: String,
    private val owner: RemoveTask,
    private val infoRef: Any,
) : (RemoveStatus) -> Unit {

    override fun invoke(status: RemoveStatus) {
        when (status.ordinal) {
            0 -> {
                val record = infoRef as ParcelRecord
                // Picks a decoded type string from the record's URL checks; a record that matches
                // neither stores null.
                val type = if (record.hasUrl()) {
                    Base64Decoder.decodeBase64WithKey(byteArrayOf(), 0xc5)
                } else if (record.hasUrlScheme()) {
                    StringDecoder.ByteStringDecoder(byteArrayOf(), 0x0e)
                } else {
                    null
                }
                val dao = GalleryDataBase.database.getGalleryDao()
                val repository = RecycledRepository(dao)
                // userId must be non-null or !! throws before anything is inserted;
                // subscriptionRef is the recycled copy's path and the last field is the insertion
                // time in milliseconds.
                val recordEntity = RecordEntity(
                    record.userId!!,
                    subscriptionRef,
                    record.updatedAt,
                    type,
                    System.currentTimeMillis()
                )
                repository.insert(recordEntity)
                owner.callback?.invoke(status)
            }

            1 -> {
                owner.callback?.invoke(status)
                // 删除源文件
                (infoRef as ParcelRecord).summary?.let {
                    // A regular file gets a single delete; anything else, such as a directory,
                    // goes through deleteRecursively, and a false result is raised as IOException
                    // only so the catch below logs it.
                    val file = File(it)
                    if (file.isFile) {
                        try {
                            file.delete()
                        } catch (e: Exception) {
                            Log2.logError("FileUtils deleteFile failed,file=$it")
                        }
                    } else {
                        try {
                            if (!file.deleteRecursively()) {
                                throw IOException(it)
                            }
                        } catch (e: IOException) {
                            Log2.logError("FileUtils deleteFile-dir failed,file=$it")
                        }
                    }
                }
            }
        }
    }
}
