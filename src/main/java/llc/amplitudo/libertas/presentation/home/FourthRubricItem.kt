/*
 * Adds one lazy-list item showing a category card for the rubric at index 3, with click handling
 * delegated to FourthRubricClick.
 */
package llc.amplitudo.libertas.presentation.home

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.collections.getOrNull
import llc.amplitudo.libertas.core.components.CategoryCard
import llc.amplitudo.libertas.domain.model.Rubric

fun LazyListScope.FourthRubricItem(
    state: HomeState,
    onCategoryCardClicked: (Rubric) -> Unit,
) {
    item {
        // The label reads index 3 when composed, and the handler reads it again on each tap; with
        // under four rubrics the label is blank and taps do nothing.
        CategoryCard(
            text = state.listOfRubrics.getOrNull(3)?.name.orEmpty(),
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(top = 30.dp, bottom = 30.dp),
            onClick = FourthRubricClick(state, onCategoryCardClicked),
        )
    }
}
