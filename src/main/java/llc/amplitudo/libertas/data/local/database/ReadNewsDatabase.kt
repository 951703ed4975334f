/*
 * Room database holding the single news table made from ReadNews, at schema version 1, and handing
 * out its DAO.
 */
package llc.amplitudo.libertas.data.local.database

import androidx.room.Database
import androidx.room.RoomDatabase
import llc.amplitudo.libertas.data.local.dao.ReadNewsDao
import llc.amplitudo.libertas.data.local.model.ReadNews

@Database(entities = [ReadNews::class], version = 1)
abstract class ReadNewsDatabase : RoomDatabase() {
    abstract fun readNewsDao(): ReadNewsDao
}
