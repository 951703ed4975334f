/*
 * Holds the rubric screen's state; by default it has id -1, an empty slogan and is not loading.
 */
package llc.amplitudo.libertas.presentation.rubric

data class RubricState(
    val id: Int = -1,
    val slogan: String = "",
    val isLoading: Boolean = false
)
