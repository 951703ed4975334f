/*
 * Holds the news screen's whole state as one immutable value, whose defaults describe an idle
 * screen with nothing loaded.
 */
package llc.amplitudo.libertas.presentation.news

import llc.amplitudo.libertas.domain.model.Rubric
import llc.amplitudo.libertas.domain.model.SingleNews

data class NewsState(
    val id: Int = -1,
    val isSearchVisible: Boolean = false,
    val isMenuVisible: Boolean = false,
    val listOfRubrics: List<Rubric> = emptyList(),
    val singleNews: SingleNews? = null,
    val relatedNews: List<SingleNews>? = null,
    val slogan: String = "",
    val isLoading: Boolean = false
)
