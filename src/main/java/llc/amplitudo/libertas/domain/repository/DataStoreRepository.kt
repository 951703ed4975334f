package llc.amplitudo.libertas.domain.repository

import kotlinx.coroutines.flow.Flow

/**
 * [DataStoreRepository] use to read and write in DataStore [DataStore]
 */
interface DataStoreRepository {
    /**
     * Read data from [Context.dataStore]
     */
    suspend fun getSlogan(): Flow<String>

    /**
     * Write to [Context.dataStore]
     */
    suspend fun saveSlogan(slogan: String)
}
