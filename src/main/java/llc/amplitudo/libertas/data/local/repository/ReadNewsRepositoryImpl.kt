/*
 * Implements the domain ReadNewsRepository by passing both calls straight to the injected Room
 * DAO, with no caching or mapping in between.
 */
package llc.amplitudo.libertas.data.local.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import llc.amplitudo.libertas.data.local.dao.ReadNewsDao
import llc.amplitudo.libertas.data.local.model.ReadNews
import llc.amplitudo.libertas.domain.repository.ReadNewsRepository

class ReadNewsRepositoryImpl @Inject constructor(
    private val readNewsDao: ReadNewsDao
) : ReadNewsRepository {

    override suspend fun findNewsById(newsId: Int): Flow<List<ReadNews>> {
        return readNewsDao.findNewsById(newsId)
    }

    /**
     * An existing row with the same id is overwritten, because of the DAO's REPLACE rule.
     */
    override suspend fun insertReadNews(readNews: ReadNews) {
        readNewsDao.insertNews(readNews)
    }
}
