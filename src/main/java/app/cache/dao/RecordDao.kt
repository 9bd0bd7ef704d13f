/*
 * Room data-access interface for RecordEntity rows in app_release_table. The LiveData queries
 * re-emit whenever the table changes, while loadAll reads the table once, synchronously.
 */
package app.cache.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.data.model.RecordEntity

@Dao
interface RecordDao {

  @Query("SELECT * FROM app_release_table")
  fun getAll(): LiveData<List<RecordEntity>>

  /**
   * An insert whose record_id already exists overwrites that row. The returned Long is the row id.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insert(record: RecordEntity): Long

  @Query("DELETE FROM app_release_table WHERE record_id = :recordId")
  fun deleteById(recordId: Long)

  @Query("SELECT * FROM app_release_table WHERE title LIKE '%' || :title || '%'")
  fun searchByTitle(title: String): LiveData<List<RecordEntity>>

  @Query("SELECT * FROM app_release_table")
  fun loadAll(): List<RecordEntity>
}
