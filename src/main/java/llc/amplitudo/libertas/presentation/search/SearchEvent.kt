/*
 * Sealed hierarchy of search events, so a when over SearchEvent can cover all three cases without
 * an else branch.
 */
package llc.amplitudo.libertas.presentation.search

sealed class SearchEvent {
    data class OnSearchQueryChanged(val searchQuery: String) : SearchEvent()
    data class OnNewsClicked(val id: Int) : SearchEvent()
    data object OnNavigateBack : SearchEvent()
}
