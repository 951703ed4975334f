/*
 * Room row for the news table, holding an id key and a date string.
 */
package llc.amplitudo.libertas.data.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "news")
data class ReadNews(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val date: String
)
