/*
 * Actions the rubric screen emits: go back, or open one news item by its id.
 */
package llc.amplitudo.libertas.presentation.rubric

sealed class RubricEvent {
    data object OnNavigateBack: RubricEvent()
    data class NavigateToSingleNews(val newsId: Int): RubricEvent()
}
