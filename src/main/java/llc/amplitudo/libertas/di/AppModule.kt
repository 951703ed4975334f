/*
 * Builds the app-wide singletons for networking and local storage. One OkHttp client and one Moshi
 * instance back both Retrofit services, which differ only in base URL. The repository is built
 * from those two services plus a separate error adapter. The Room database for read news feeds its
 * DAO, which in turn feeds the read-news repository.
 */
package llc.amplitudo.libertas.di

import android.content.Context
import androidx.room.Room
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import llc.amplitudo.libertas.BuildConfig
import llc.amplitudo.libertas.core.utils.BigDecimalAdapter
import llc.amplitudo.libertas.core.utils.closeConnection
import llc.amplitudo.libertas.data.local.dao.ReadNewsDao
import llc.amplitudo.libertas.data.local.database.ReadNewsDatabase
import llc.amplitudo.libertas.data.local.repository.ReadNewsRepositoryImpl
import llc.amplitudo.libertas.data.remote.dto.ApiErrorDto
import llc.amplitudo.libertas.data.remote.repository.LibertasRepositoryImpl
import llc.amplitudo.libertas.data.remote.services.ApiService
import llc.amplitudo.libertas.data.remote.services.WeatherApiService
import llc.amplitudo.libertas.domain.repository.LibertasRepository
import llc.amplitudo.libertas.domain.repository.ReadNewsRepository
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * Shared by both Retrofit converters, so BigDecimalAdapter applies to the main API and to the
     * weather API alike.
     */
    val moshi = Moshi.Builder()
        .add(BigDecimalAdapter) // Registra l'adapter
        .build()

    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient {
        // OkHttp's dispatcher limits only asynchronous calls, so with one slot every enqueued
        // request from either service waits in a single queue.
        val dispatcher = Dispatcher().apply { maxRequests = 1 }
        // Failed connections are not retried silently, and each phase of a call gives up after 30
        // seconds.
        return OkHttpClient.Builder()
            .retryOnConnectionFailure(false)
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .dispatcher(dispatcher)
            .addInterceptor(Interceptor {
                // Every outgoing request is first rewritten by closeConnection and only then sent
                // on down the chain.
                it.proceed(it.request().closeConnection())
            })
            .build()
    }

    @Provides
    @Singleton
    fun provideApiService(okHttpClient: OkHttpClient): ApiService {
        return Retrofit.Builder()
            .baseUrl(BuildConfig.BASE_URL)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(okHttpClient)
            .build()
            .create(ApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideWeatherApiService(okHttpClient: OkHttpClient): WeatherApiService {
        // Uses the same client as the main API, so weather calls share its single request slot and
        // its interceptor.
        return Retrofit.Builder()
            .baseUrl(BuildConfig.BASE_WEATHER_API_URL)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(okHttpClient)
            .build()
            .create(WeatherApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideLibertasRepository(
        api: ApiService,
        weatherApiService: WeatherApiService,
        errorAdapter: JsonAdapter<ApiErrorDto>
    ): LibertasRepository {
        return LibertasRepositoryImpl(
            apiService = api,
            weatherApiService = weatherApiService,
            errorAdapter = errorAdapter
        )
    }

    @Provides
    @Singleton
    fun provideErrorAdapter(): JsonAdapter<ApiErrorDto> {
        // This fresh Moshi has no BigDecimalAdapter, so error bodies are parsed without it, and
        // lenient accepts JSON that strict parsing would reject.
        val moshi = Moshi.Builder().build()
        return moshi.adapter(ApiErrorDto::class.java).lenient()
    }

    @Provides
    @Singleton
    fun provideReadNewsDB(@ApplicationContext context: Context): ReadNewsDatabase {
        // Destructive fallback means that a schema version change with no migration wipes and
        // recreates the database, losing stored read-news entries.
        return Room.databaseBuilder(
            context,
            ReadNewsDatabase::class.java,
            "read_news_db"
        ).fallbackToDestructiveMigration()
        .build()
    }

    @Provides
    @Singleton
    fun provideReadNewsDao(readNewsDB: ReadNewsDatabase): ReadNewsDao {
        // The DAO comes from the single database instance, so all read-news access goes through
        // one Room connection pool.
        return readNewsDB.readNewsDao()
    }

    @Provides
    @Singleton
    fun provideReadNewsRepository(readNewsDao: ReadNewsDao): ReadNewsRepository {
        return ReadNewsRepositoryImpl(readNewsDao)
    }

}
