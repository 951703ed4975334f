/*
 * Room access to the news table: one call stores a ReadNews row, the other observes rows whose id
 * matches.
 */
package llc.amplitudo.libertas.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import llc.amplitudo.libertas.data.local.model.ReadNews

@Dao
interface ReadNewsDao {
    /**
     * REPLACE makes a second insert with an existing id overwrite that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNews(readNews: ReadNews)

    @Query("SELECT * FROM news WHERE id LIKE :newsId")
    fun findNewsById(newsId: Int): Flow<List<ReadNews>>
}
