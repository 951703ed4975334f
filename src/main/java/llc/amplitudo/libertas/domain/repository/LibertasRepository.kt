package llc.amplitudo.libertas.domain.repository

import kotlinx.coroutines.flow.Flow

import llc.amplitudo.libertas.core.utils.Resource
import llc.amplitudo.libertas.data.remote.dto.BodyResponse
import llc.amplitudo.libertas.data.remote.dto.FilterByRubricBodyDto
import llc.amplitudo.libertas.data.remote.dto.FilterByTagBodyDto
import llc.amplitudo.libertas.data.remote.dto.SearchBodyDto
import llc.amplitudo.libertas.data.remote.dto.SingleNewsDto
import llc.amplitudo.libertas.data.remote.dto.TokenDto
import llc.amplitudo.libertas.domain.model.Quotes
import llc.amplitudo.libertas.domain.model.Rubric
import llc.amplitudo.libertas.domain.model.SingleNews
import llc.amplitudo.libertas.domain.model.Slogan
import llc.amplitudo.libertas.domain.model.Weather

/**
 * Aggregate all repository request method to a single place
 */
interface LibertasRepository {
    /**
     * [getPagingNewsByTag] paged news filtered by tag
     */
    suspend fun getPagingNewsByTag(filterByTagBodyDto: FilterByTagBodyDto): BodyResponse<List<SingleNewsDto>>

    /**
     * [getPagingNewsByRubric] paged news filtered by rubric
     */
    suspend fun getPagingNewsByRubric(filterBody: FilterByRubricBodyDto): BodyResponse<List<SingleNewsDto>>

    /**
     * [register] Device registration
     */
    suspend fun register(): Flow<Resource<Any>>

    /**
     * [getSlogans] fetch slogans
     */
    suspend fun getSlogans(): Flow<Resource<List<Slogan>>>

    /**
    Get news by Type[List<Int>]
     */
    suspend fun getNewsByType(type: List<Int>): Flow<Resource<List<SingleNews>>>

    /**
    Get news by Rubric[List<Int>]
     */
    suspend fun getNewsByRubric(rubric: List<Int>): Flow<Resource<List<SingleNews>>>

    /**
    Get single news by id
     */
    suspend fun getSingleNewsById(id: Int): Flow<Resource<SingleNews>>

    /**
    All news quotes
     */
    suspend fun getQuotes(): Flow<Resource<List<Quotes>>>

    /**
    Search news by search query
     */
    suspend fun getSearchNews(searchBody: SearchBodyDto): Flow<Resource<List<SingleNews>>>

    /**
    Current weather
     */
    suspend fun getWeather(): Flow<Resource<Weather>>

    /**
    List of all rubrics
     */
    suspend fun getAllRubrics(): Flow<Resource<List<Rubric>>>

    /**
     * Fire-and-forget: unlike the Flow<Resource> methods above, this returns nothing, so a caller
     * cannot observe whether the view count for this news id was actually incremented.
     */
    suspend fun incrementViews(id: Int)

    /**
     * Also returns Unit with no Resource wrapper, so a failed token update surfaces only as an
     * exception, if the implementation throws one; callers get no success signal otherwise.
     */
    suspend fun updateGCMToken(token: TokenDto)

}
