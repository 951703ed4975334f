/*
 * Draws the about-us header in two stacked parts. The top part is a 70 dp bar in the theme's
 * primary colour holding a back arrow and the screen title. Below it, an AutoScrollingBanner shows
 * the slogan. The caller supplies both strings and the back action, and this composable holds no
 * state of its own apart from the click interaction source.
 */
package llc.amplitudo.libertas.presentation.about_us

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import llc.amplitudo.libertas.R
import llc.amplitudo.libertas.core.components.AutoScrollingBanner
import llc.amplitudo.libertas.core.components.ResponsiveText
import llc.amplitudo.libertas.ui.theme.LibertasTheme

@Composable
fun AboutUsTopBar(screenTitle: String, slogan: String, onNavigateBack: () -> Unit) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        // The height is fixed at 70 dp, and 10 dp of vertical padding on each side leaves 50 dp
        // for the icon and the title.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(70.dp)
                .background(color = LibertasTheme.colors.primaryColor)
                .padding(horizontal = 20.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Color.Unspecified as the tint draws the drawable in its own colours instead of the
            // default content colour.
            Icon(
                painter = painterResource(R.drawable.ic_arrow_left),
                contentDescription = null,
                // Clickable without a ripple indication
                modifier = Modifier.composed {
                    // composed gives this modifier its own composition scope, so remember can keep
                    // a single interaction source across recompositions of the icon.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        onNavigateBack()
                    }
                },
                tint = Color.Unspecified
            )

            // weight(1f) gives the title all the width left after the icon, and TextAlign.Center
            // centres the text within that space. The title therefore sits right of the bar's true
            // centre by half the icon's width.
            ResponsiveText(
                text = screenTitle,
                color = LibertasTheme.colors.white,
                textAlign = TextAlign.Center,
                style = LibertasTheme.typography.siseriffLtStdBold32,
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically)
            )
        }
        // The banner sits under the bar, aligned to the column's start, and gets the slogan
        // unchanged, even when it is empty.
        AutoScrollingBanner(slogan)
    }
}
