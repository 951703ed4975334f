/*
 * Supplies pages of news items filtered by a single rubric to the Paging library, fetching each
 * page of 20 through the repository and mapping the results to domain models. Paging only moves
 * forward: each page reports no previous key and points to the following page number until the
 * server returns nothing.
 */
package llc.amplitudo.libertas.data.remote.source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import llc.amplitudo.libertas.data.remote.dto.FilterByRubricBodyDto
import llc.amplitudo.libertas.data.remote.mapper.toSingleNews
import llc.amplitudo.libertas.domain.model.SingleNews
import llc.amplitudo.libertas.domain.repository.LibertasRepository

class NewsDataSource(
    private val repo: LibertasRepository,
    private val rubricId: Int,
): PagingSource<Int, SingleNews>() {

    override fun getRefreshKey(state: PagingState<Int, SingleNews>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // prevKey is always null in this source, so the nextKey branch decides: an anchor page
            // with nextKey 3 makes a refresh reload page 2.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SingleNews> {
        return try {
            // The first load has no key, so numbering starts at 1 and later keys come from
            // nextPage + 1.
            val nextPage = params.key ?: 1
            val pageSize = 20
            val body = FilterByRubricBodyDto(
                size = pageSize,
                page = nextPage,
                filterByRubrics = listOf(rubricId)
            )
            val response = repo.getPagingNewsByRubric(body)
            val news = response.data?.map { it.toSingleNews() }

            LoadResult.Page(
                data = news ?: emptyList(),
                prevKey = null,
                nextKey = if (news.isNullOrEmpty()) null else nextPage + 1
            )
        } catch (e: Exception) {
            // Any exception from the request or mapping is returned as an error result, so Paging
            // reports a failed load instead of the exception escaping load.
            LoadResult.Error(e)
        }
    }
}
