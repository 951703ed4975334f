/*
 * Draws a tappable tag chip: one line of text in a flat, rounded surface filled and outlined in
 * the theme's chip colour, which runs the caller's onClick with no ripple.
 */
package llc.amplitudo.libertas.core.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import llc.amplitudo.libertas.ui.theme.LibertasTheme

/**
 * The click handler comes before the caller's modifier in the chain, so any padding or size the
 * caller adds sits inside the tappable area.
 */
@Composable
fun TagChips(
    modifier: Modifier = Modifier,
    value: String,
    shape: Shape = RoundedCornerShape(6.dp),
    onClick: () -> Unit
) {
    // The border uses the fill colour, so it takes up 1dp without showing as a separate outline,
    // and both elevations are zero to keep the chip flat.
    Surface(
        // Clickable without a ripple indication
        modifier = Modifier
            .composed {
                // Calling remember inside composed keeps one interaction source per chip across
                // recompositions.
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { onClick() }
                )
            }
            .then(modifier),
        shape = shape,
        color = LibertasTheme.colors.chipColor,
        tonalElevation = 0.dp,
        shadowElevation = 0.dp,
        border = BorderStroke(1.dp, LibertasTheme.colors.chipColor),
        content = {
            Row(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(10.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Text that is wider than the chip is cut to one line ending in an ellipsis.
                Text(
                    text = value,
                    color = LibertasTheme.colors.primaryColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LibertasTheme.typography.poppinsRegular14
                )
            }
        }
    )
}
