/*
 * Defines the home screen's user actions as a sealed hierarchy, so a `when` over them can cover
 * every case.
 */
package llc.amplitudo.libertas.presentation.home

import llc.amplitudo.libertas.domain.model.Rubric

sealed class HomeEvent {
    data object OnSearchToggle : HomeEvent()
    data object OnDonateClicked : HomeEvent()
    data object OnAboutUsClicked : HomeEvent()
    data object OnImpresumClicked : HomeEvent()
    data object OnHeadlineClicked : HomeEvent()
    data object OnMenuToggle : HomeEvent()
    /**
     * Data-class actions compare equal when their payloads match.
     */
    data class OnNewsCardClick(val id: Int) : HomeEvent()
    data class OnCategoryCardClicked(val rubric: Rubric) : HomeEvent()
    data class OnMenuItemClicked(val rubric: Rubric) : HomeEvent()
}
