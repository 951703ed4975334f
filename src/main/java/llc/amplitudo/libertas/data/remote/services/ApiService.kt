/*
 * Declares the Retrofit endpoints for the news backend: rubrics, single articles, filtered,
 * searched and paged article lists, slogans, quotes, push token upload and view counting. Several
 * methods post to the same api/news path and differ only in the body type sent, which is what
 * tells the server how to filter. Most return a Retrofit Response wrapping a BodyResponse, so
 * callers check the HTTP status themselves. getNewsByTag and the paging call return the body
 * directly, so a non-2xx status is thrown as an HttpException instead.
 */
package llc.amplitudo.libertas.data.remote.services

import llc.amplitudo.libertas.data.remote.dto.BodyResponse
import llc.amplitudo.libertas.data.remote.dto.FilterByRubricBodyDto
import llc.amplitudo.libertas.data.remote.dto.FilterByTagBodyDto
import llc.amplitudo.libertas.data.remote.dto.FilterByTypeBodyDto
import llc.amplitudo.libertas.data.remote.dto.QuotesDto
import llc.amplitudo.libertas.data.remote.dto.RubricDto
import llc.amplitudo.libertas.data.remote.dto.SearchBodyDto
import llc.amplitudo.libertas.data.remote.dto.SingleNewsDto
import llc.amplitudo.libertas.data.remote.dto.SloganDto
import llc.amplitudo.libertas.data.remote.dto.TokenDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {

    @GET("api/news/rubrics")
    suspend fun getRubrics(
        @Query("filter_by_news") filterByNews: Boolean = true
    ):Response<BodyResponse<List<RubricDto>>>


    @GET("api/news/{id}")
    suspend fun getSingleNewsById(
        @Path("id") id:Int
    ):Response<BodyResponse<SingleNewsDto>>


    @POST("api/news")
    suspend fun getNewsByRubric(
        @Body filterBody: FilterByRubricBodyDto
    ): Response<BodyResponse<List<SingleNewsDto>>>


    @POST("api/news")
    suspend fun getNewsByTag(
        @Body filterByTagBodyDto: FilterByTagBodyDto
    ):BodyResponse<List<SingleNewsDto>>





    @POST("api/tokens")
    suspend fun updateGCMToken(
        @Body token: TokenDto
    )



    @GET("api/settings/slogans")
    suspend fun getSlogans():Response<BodyResponse<List<SloganDto>>>



    @GET("api/settings/quotes")
    suspend fun getQuotes():Response<BodyResponse<List<QuotesDto>>>



    @POST("api/news")
    suspend fun getSearchNews(
        @Body searchBody: SearchBodyDto
    ):Response<BodyResponse<List<SingleNewsDto>>>


    /**
     * The leading slash makes this path resolve from the host root and drop any path segment of
     * the base URL, unlike the relative paths above.
     */
    @POST("/api/news/{id}/increment-views")
    suspend fun incrementViews(
        @Path("id") id: Int
    ):Response<Any>



    @POST("api/news")
    suspend fun getNewsByType(
        @Body filterBody: FilterByTypeBodyDto
    ): Response<BodyResponse<List<SingleNewsDto>>>




    @POST("api/test")
    suspend fun register():Response<Any>

    //paging

    @POST("api/news")
    suspend fun getPagingNewsByRubric(
        @Body filterBody: FilterByRubricBodyDto
    ): BodyResponse<List<SingleNewsDto>>


}
