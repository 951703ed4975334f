/*
 * Draws the donate screen's header: a full-width, 70dp-high bar in the theme's primary colour. A
 * back-arrow icon sits at the start and the screen title is centred in the remaining width.
 * Tapping the icon calls onNavigateBack, so the caller decides what going back means.
 */
package llc.amplitudo.libertas.presentation.donate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import llc.amplitudo.libertas.R
import llc.amplitudo.libertas.core.components.ResponsiveText
import llc.amplitudo.libertas.core.utils.noRippleClickable
import llc.amplitudo.libertas.ui.theme.LibertasTheme

@Composable
internal fun DonateTopBar(
    screenTitle: String,
    onNavigateBack: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Background comes before padding in the modifier chain, so the colour fills the whole
        // 70dp bar while the 20dp and 10dp padding only insets the icon and title.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(70.dp)
                .background(color = LibertasTheme.colors.primaryColor)
                .padding(horizontal = 20.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Color.Unspecified draws the drawable in its own colours instead of tinting it with
            // the current content colour.
            Icon(
                modifier = Modifier
                    .noRippleClickable { onNavigateBack() },
                painter = painterResource(id = R.drawable.ic_arrow_left),
                contentDescription = null,
                tint = Color.Unspecified
            )

            // weight(1f) gives the title all the width left after the icon, which makes the row's
            // Center arrangement have no effect. TextAlign.Center then centres the text in that
            // span, so the title sits right of the bar's true centre by half the icon's width.
            ResponsiveText(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                text = screenTitle,
                color = LibertasTheme.colors.white,
                style = LibertasTheme.typography.siseriffLtStdBold32,
                textAlign = TextAlign.Center
            )
        }
    }
}
