/*
 * Stores one slogan string in a Preferences DataStore and reads it back as a Flow, falling back to
 * a fixed default text when nothing has been saved. Both methods use the same DataStore delegate
 * and SLOGAN key, so each save is seen by anyone collecting getSlogan.
 */
package llc.amplitudo.libertas.data.remote.repository

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import llc.amplitudo.libertas.domain.repository.DataStoreRepository

@Singleton
class DataStoreRepositoryImpl @Inject constructor(
    @ApplicationContext val context: Context
) : DataStoreRepository {
    /**
     * The delegate is an extension on Context, so the DataStore is reached through the injected
     * application context, and its file name fixes where the data lives on disk.
     */
    private val Context.datastore: DataStore<Preferences> by preferencesDataStore(name = "LIBERTAS_DATASTORE")


    override suspend fun saveSlogan(slogan: String) {
        context.datastore.edit { settings ->
            settings[SLOGANS] = slogan
        }
    }

    override suspend fun getSlogan(): Flow<String> {
        // The mapping runs again for every new preferences snapshot, so collectors get a fresh
        // value after each saveSlogan edit.
        return context.datastore.data.map { settings ->
            settings[SLOGANS] ?: "BUDITE SLOBODNI KAO LIBERTAS"
        }
    }


    companion object {
        val SLOGANS = stringPreferencesKey("SLOGAN")
    }
}
