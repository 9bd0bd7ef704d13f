/*
 * Wraps a record DAO: insert reports success from the returned row id, delete removes by record
 * id, and the three list queries are issued once, while the repository is constructed.
 */
package app.gallery.viewmodel

import androidx.lifecycle.LiveData
import app.cache.dao.RecordDao
import app.codec.StringDecoder
import app.codec.base64.Base64Decoder
import app.data.model.RecordEntity

class RecycledRepository(private val dao: RecordDao) {

    val galleryDao: RecordDao get() = dao

    /**
     * Returns true when the DAO reports a positive row id for the entity.
     */
    fun insert(entity: RecordEntity): Boolean {
        val rowId = dao.insert(entity)
        return rowId > 0L
    }

    fun delete(entity: RecordEntity) {
        dao.deleteById(entity.recordId)
    }

    val allItems: LiveData<List<RecordEntity>> = dao.getAll()

    /**
     * Both title keys are decoded once here, so a different key needs a new repository instance.
     */
    val itemsByKeyA: LiveData<List<RecordEntity>> =
        dao.searchByTitle(StringDecoder.decode(xorValue = 239, byteArray = byteArrayOf()))

    val itemsByKeyB: LiveData<List<RecordEntity>> =
        dao.searchByTitle(Base64Decoder.decodeBase64WithKey(byteArray = byteArrayOf(), 234))


}
