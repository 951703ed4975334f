/*
 * Adds one lazy-list item to the home screen that holds the donate card followed by a category
 * card for the rubric at index 1 of the home state.
 */
package llc.amplitudo.libertas.presentation.home

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.collections.getOrNull
import llc.amplitudo.libertas.core.components.CategoryCard
import llc.amplitudo.libertas.core.components.DonateCard
import llc.amplitudo.libertas.domain.model.Rubric

fun LazyListScope.DonateItem(
    onDonateClicked: () -> Unit,
    state: HomeState,
    onCategoryCardClicked: (Rubric) -> Unit,
) {
    item {
        DonateCard(modifier = Modifier.padding(horizontal = 20.dp), { onDonateClicked() })
        // Both the label and the click use getOrNull(1), so with fewer than two rubrics loaded the
        // card shows a blank label and taps are ignored.
        CategoryCard(
            text = state.listOfRubrics.getOrNull(1)?.name.orEmpty(),
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(top = 30.dp, bottom = 30.dp),
            onClick = {
                state.listOfRubrics.getOrNull(1)?.let {
                    onCategoryCardClicked.invoke(it)
                }
            },
        )
    }
}
