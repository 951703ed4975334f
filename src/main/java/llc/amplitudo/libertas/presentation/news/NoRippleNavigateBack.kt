/*
 * Compose modifier that makes an element clickable with no ripple or other indication and calls
 * navigateBack, through NoRippleNavigateBackClick, when it is clicked.
 */
package llc.amplitudo.libertas.presentation.news

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

fun Modifier.noRippleNavigateBack(
    navigateBack: () -> Unit
): Modifier = composed {
    // Because this runs inside composed, each use remembers its own MutableInteractionSource,
    // which is kept across recompositions instead of being recreated.
    clickable(
        indication = null,
        interactionSource = remember { MutableInteractionSource() },
        onClick = NoRippleNavigateBackClick(navigateBack)
    )
}
