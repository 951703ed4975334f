/*
 * Makes the fourth rubric card's click handler, which forwards the rubric at index 3 or does
 * nothing if it is absent.
 */
package llc.amplitudo.libertas.presentation.home

import kotlin.collections.getOrNull
import llc.amplitudo.libertas.domain.model.Rubric

internal fun FourthRubricClick(
    state: HomeState,
    onCategoryCardClicked: (Rubric) -> Unit
    ): () -> Unit = {
    state.listOfRubrics.getOrNull(3)?.let {
        onCategoryCardClicked.invoke(it)
    }
}
