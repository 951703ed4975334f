/*
 * Builds indexed lazy list item content for rubrics: each index selects a rubric, shows its name
 * as centered, full-width white text, and reports taps with that rubric.
 */
package llc.amplitudo.libertas.core.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import llc.amplitudo.libertas.core.utils.noRippleClickable
import llc.amplitudo.libertas.domain.model.Rubric
import llc.amplitudo.libertas.ui.theme.LibertasTheme

import timber.log.Timber

/**
 * The index must lie within items, or items[index] throws; the list reference and callback are
 * captured when this lambda is created, and each composition also logs the rubric name through
 * Timber at error level.
 */
internal fun RubricMenuItem(
    items: List<Rubric>,
    onMenuItemClicked: (Rubric) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val rubric = items[index]
    Timber.e("RUBRIC IS ${rubric.name}")
    CustomText(
        text = rubric.name,
        color = LibertasTheme.colors.white,
        style = LibertasTheme.typography.poppinsSemiBold18,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .padding(bottom = 20.dp)
            .fillMaxWidth()
            .noRippleClickable { onMenuItemClicked(rubric) },
    )
}
