package llc.amplitudo.libertas.presentation.news

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * Makes the element clickable without a ripple indication and calls [shareNews] on click.
 */
fun Modifier.noRippleShareNews(
    shareNews: () -> Unit
): Modifier = composed {
    // composed lets remember keep one interaction source per element across recompositions.
    clickable(
        indication = null,
        interactionSource = remember { MutableInteractionSource() },
        onClick = NoRippleShareNewsClick(shareNews)
    )
}
