/*
 * Holds what the search screen draws: the query, the news found for it and a loading flag.
 */
package llc.amplitudo.libertas.presentation.search

import llc.amplitudo.libertas.domain.model.SingleNews

data class SearchState(
    val searchQuery: String = "",
    val searchNews: List<SingleNews> = emptyList(),
    val isLoading: Boolean = false,
)
