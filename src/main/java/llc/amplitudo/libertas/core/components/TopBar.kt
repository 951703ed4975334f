/*
 * Builds the fixed header of a rubric page. A coloured row holds the back arrow and the title, and
 * the subtitle banner sits below it. The bar holds no state of its own: it draws the strings and
 * rubric id it is given, and it leaves what going back means to the caller's onBack.
 */
package llc.amplitudo.libertas.core.components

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
import llc.amplitudo.libertas.core.utils.getColorTopBarByRubric
import llc.amplitudo.libertas.core.utils.noRippleClickable
import llc.amplitudo.libertas.ui.theme.LibertasTheme

/**
 * Rubric page bar: back arrow and title, with the subtitle running in the banner below. rubricId
 * picks the bar colour and the banner colour.
 */
@Composable
fun TopBar(
    title: String,
    rubricId: Int,
    subtitle: String,
    onBack: () -> Unit
) {
    // The bar and the banner stack with no spacing between them. Alignment.Start only matters if
    // the banner is narrower than the bar.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The background comes before the padding in the modifier chain, so the rubric colour also
        // fills the 20dp and 10dp padding. The row keeps a fixed 70dp height whatever the title
        // size.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(70.dp)
                .background(getColorTopBarByRubric(rubricId))
                .padding(horizontal = 20.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // noRippleClickable makes the arrow tappable without a ripple. An Unspecified tint
            // keeps the drawable's own colours on the coloured bar.
            Icon(
                painter = painterResource(R.drawable.ic_arrow_left),
                contentDescription = null,
                modifier = Modifier.noRippleClickable {
                    // The bar does no navigation itself; it only forwards the tap.
                    onBack()
                },
                tint = Color.Unspecified
            )
            // weight(1f) gives the title all the width left after the arrow. The title is
            // therefore centred in that remaining space, not across the full bar, and
            // ResponsiveText gets only that width to fit the text into.
            ResponsiveText(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                style = LibertasTheme.typography.siseriffLtStdBold32,
                text = title,
                color = LibertasTheme.colors.white,
                textAlign = TextAlign.Center
            )
        }
        // The banner is part of the bar, so it stays fixed while the list scrolls.
        AutoScrollingBanner(subtitle, rubricId)
    }
}
