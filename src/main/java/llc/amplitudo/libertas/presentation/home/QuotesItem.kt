/*
 * Adds one lazy-list item that stacks the optional quotes section, a weather card and a category
 * card for the rubric at index 2.
 */
package llc.amplitudo.libertas.presentation.home

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.collections.getOrNull
import llc.amplitudo.libertas.core.components.CategoryCard
import llc.amplitudo.libertas.core.components.QuotesSection
import llc.amplitudo.libertas.core.components.WeatherCard
import llc.amplitudo.libertas.domain.model.Rubric

fun LazyListScope.QuotesItem(
    state: HomeState,
    onCategoryCardClicked: (Rubric) -> Unit,

    ) {
    item {
        // The quotes section is left out while state.quotes is null, but the weather card below is
        // always composed with whatever weather value the state holds.
        state.quotes?.let {
            QuotesSection(quotes = it)
        }

        WeatherCard(
            modifier = Modifier
                .padding(top = 40.dp)
                .padding(horizontal = 20.dp), weather = state.weather
        )
        // With fewer than three rubrics loaded, this card gets a blank label and its click does
        // nothing.
        CategoryCard(
            text = state.listOfRubrics.getOrNull(2)?.name.orEmpty(),
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(top = 40.dp, bottom = 30.dp),
            onClick = {
                state.listOfRubrics.getOrNull(2)?.let {
                    onCategoryCardClicked.invoke(it)
                }
            },
        )
    }
}
