/*
 * Defines the closed set of actions the news screen can emit; because the class is sealed, a
 * `when` over `NewsEvent` can cover every case without an `else` branch.
 */
package llc.amplitudo.libertas.presentation.news

import llc.amplitudo.libertas.domain.model.Rubric
import llc.amplitudo.libertas.domain.model.Tag

sealed class NewsEvent {
    data object NavigateBack : NewsEvent()
    data class NavigateToSingleNews(val id: Int) : NewsEvent()
    data object OnAboutUsClicked : NewsEvent()
    data object OnHeadlineClicked : NewsEvent()
    data object OnImpresumClicked : NewsEvent()
    /**
     * Carries the whole rubric object, not just an id.
     */
    data class OnMenuItemClicked(val rubric: Rubric) : NewsEvent()
    data object OnMenuToggle : NewsEvent()
    data object OnSearchToggle : NewsEvent()
    data class OnTagClicked(val tag: Tag) : NewsEvent()
    data class OnUrlClicked(val id: Int) : NewsEvent()
}
