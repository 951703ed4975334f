/*
 * Makes a Modifier clickable with no ripple, so that each tap passes the stored rubric to the
 * stored callback.
 */
package llc.amplitudo.libertas.core.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import llc.amplitudo.libertas.domain.model.Rubric

class HeadlineTopBarMenuItemNoRippleClickable(
    private val onMenuItemClicked: (rubric: Rubric) -> Unit,
    private val rubric: Rubric
) {

    @Composable
    operator fun Modifier.invoke(): Modifier {
        val interactionSource = remember { MutableInteractionSource() }
        // A null indication draws no visual press feedback. The remembered interaction source
        // keeps a single instance across recompositions.
        return clickable(interactionSource = interactionSource, indication = null) {
            onMenuItemClicked(rubric)
        }
    }
}
