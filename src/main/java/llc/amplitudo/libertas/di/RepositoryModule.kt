/*
 * Hilt module that binds DataStoreRepository to DataStoreRepositoryImpl as a singleton, so every
 * consumer shares the same DataStore-backed repository instance.
 */
package llc.amplitudo.libertas.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import llc.amplitudo.libertas.data.remote.repository.DataStoreRepositoryImpl
import llc.amplitudo.libertas.domain.repository.DataStoreRepository

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {
    @Binds @Singleton
    abstract fun bindDataStoreRepository(dataStoreImpl: DataStoreRepositoryImpl): DataStoreRepository
}
