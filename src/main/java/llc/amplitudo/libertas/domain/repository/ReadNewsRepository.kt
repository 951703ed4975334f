package llc.amplitudo.libertas.domain.repository

import kotlinx.coroutines.flow.Flow

import llc.amplitudo.libertas.data.local.model.ReadNews

/**
 * [ReadNewsRepository] use to track which news the user has read
 */
interface ReadNewsRepository {
    /**
     * [insertReadNews] single [ReadNews] to DB
     */
    suspend fun insertReadNews(readNews: ReadNews)

    /**
     * [findNewsById] find single news by id (could be zero element)
     */
    suspend fun findNewsById(newsId: Int): Flow<List<ReadNews>>
}
