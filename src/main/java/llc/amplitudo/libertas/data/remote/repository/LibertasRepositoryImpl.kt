/*
 * Implements the domain repository by sending each request to the news service or the weather
 * service. Most methods hand the service call to retrieveFlow, inherited from BaseDataSource, and
 * then turn the DTO result into domain models with the mapper extension functions. The paging,
 * token and view-count methods call the service directly, with no Flow or Resource around the
 * result. The injected error adapter is used only by the base class.
 */
package llc.amplitudo.libertas.data.remote.repository

import com.squareup.moshi.JsonAdapter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import llc.amplitudo.libertas.core.base.BaseDataSource
import llc.amplitudo.libertas.core.utils.Resource
import llc.amplitudo.libertas.data.remote.dto.ApiErrorDto
import llc.amplitudo.libertas.data.remote.dto.BodyResponse
import llc.amplitudo.libertas.data.remote.dto.FilterByRubricBodyDto
import llc.amplitudo.libertas.data.remote.dto.FilterByTagBodyDto
import llc.amplitudo.libertas.data.remote.dto.FilterByTypeBodyDto
import llc.amplitudo.libertas.data.remote.dto.SearchBodyDto
import llc.amplitudo.libertas.data.remote.dto.SingleNewsDto
import llc.amplitudo.libertas.data.remote.dto.TokenDto
import llc.amplitudo.libertas.data.remote.mapper.toQuotes
import llc.amplitudo.libertas.data.remote.mapper.toRubric
import llc.amplitudo.libertas.data.remote.mapper.toSingleNews
import llc.amplitudo.libertas.data.remote.mapper.toSlogan
import llc.amplitudo.libertas.data.remote.mapper.toWeather
import llc.amplitudo.libertas.data.remote.services.ApiService
import llc.amplitudo.libertas.data.remote.services.WeatherApiService
import llc.amplitudo.libertas.domain.model.Quotes
import llc.amplitudo.libertas.domain.model.Rubric
import llc.amplitudo.libertas.domain.model.SingleNews
import llc.amplitudo.libertas.domain.model.Slogan
import llc.amplitudo.libertas.domain.model.Weather
import llc.amplitudo.libertas.domain.repository.LibertasRepository

/**
 * errorAdapter has no val, so it is not kept as a property here; it is only passed on to
 * BaseDataSource's constructor.
 */
class LibertasRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val weatherApiService: WeatherApiService,
    errorAdapter: JsonAdapter<ApiErrorDto>
) : BaseDataSource(errorAdapter),
    LibertasRepository {

    /**
     * No mapping step follows, so the Resource carries whatever the service returns, typed as Any.
     */
    override suspend fun register(): Flow<Resource<Any>> {
        return retrieveFlow { apiService.register() }
    }

    override suspend fun getSlogans(): Flow<Resource<List<Slogan>>> {
        // The lambda's argument is the unwrapped list body, mapped element by element, so an empty
        // list maps to an empty list.
        return retrieveFlow { apiService.getSlogans() }.mapBodyResponse { it.map { slogan ->
            slogan.toSlogan()
        } }
    }

    override suspend fun getQuotes(): Flow<Resource<List<Quotes>>> {
        return retrieveFlow { apiService.getQuotes() }.mapBodyResponse {it.map { quote ->
            quote.toQuotes()
        }}
    }

    override suspend fun getAllRubrics(): Flow<Resource<List<Rubric>>> {
        return retrieveFlow { apiService.getRubrics() }.mapBodyResponse { it.map { rubric ->
            rubric.toRubric()
        }}
    }

    override suspend fun getNewsByType(type: List<Int>): Flow<Resource<List<SingleNews>>> {
        // The request is fixed to the first page with four items, filtered by the given type ids;
        // getNewsByRubric builds the same request with rubric ids.
        return retrieveFlow  { apiService.getNewsByType(FilterByTypeBodyDto(size = 4, page =1, filterByTypes =type)) }.mapBodyResponse { it.map { singleNews ->
            singleNews.toSingleNews()
        }}
    }

    override suspend fun getNewsByRubric(rubric: List<Int>): Flow<Resource<List<SingleNews>>> {
        return retrieveFlow { apiService.getNewsByRubric(FilterByRubricBodyDto(size = 4, page = 1, filterByRubrics = rubric)) }.mapBodyResponse {it.map { news ->
            news.toSingleNews()
        }}
    }

    override suspend fun getSearchNews(searchBody: SearchBodyDto): Flow<Resource<List<SingleNews>>> {
        return retrieveFlow { apiService.getSearchNews(searchBody) }.mapBodyResponse { it.map { news ->
            news.toSingleNews()
        }}
    }

    /**
     * This returns the raw DTO list with no Flow or Resource wrapper, so any exception from the
     * service call reaches the caller directly.
     */
    override suspend fun getPagingNewsByRubric(filterBody: FilterByRubricBodyDto): BodyResponse<List<SingleNewsDto>> {
        return apiService.getPagingNewsByRubric(filterBody)
    }

    override suspend fun getSingleNewsById(id: Int): Flow<Resource<SingleNews>> {
        // The body holds one item, so it is mapped directly instead of element by element.
        return retrieveFlow { apiService.getSingleNewsById(id) }.mapBodyResponse { it.toSingleNews() }
    }

    override suspend fun getWeather(): Flow<Resource<Weather>> {
        // The weather result goes through mapResponse, not mapBodyResponse, so toWeather is
        // applied to the weather service's response as it comes back.
        return retrieveFlow { weatherApiService.getWeather() }.mapResponse { it.toWeather() }
    }

    /**
     * The service result is discarded, and nothing catches a failure here, so it is thrown to the
     * caller.
     */
    override suspend fun updateGCMToken(token:TokenDto) {
        apiService.updateGCMToken(token)
    }

    /**
     * The caller's body is passed unchanged to getNewsByTag, and the DTOs come back unmapped, as
     * in getPagingNewsByRubric.
     */
    override suspend fun getPagingNewsByTag(filterByTagBodyDto: FilterByTagBodyDto): BodyResponse<List<SingleNewsDto>> {
        return apiService.getNewsByTag(filterByTagBodyDto)
    }

    /**
     * As with updateGCMToken, nothing is returned and no failure is caught.
     */
    override suspend fun incrementViews(id:Int) {
        apiService.incrementViews(id)
    }
}
