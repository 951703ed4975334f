/*
 * Draws a fixed footer from resources alone. It takes no parameters and holds no state, so its
 * output changes only with the theme, the strings and the drawables. Its three parts stack from
 * top to bottom in one centred column.
 */
package llc.amplitudo.libertas.core.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import llc.amplitudo.libertas.R
import llc.amplitudo.libertas.ui.theme.LibertasTheme

/**
 * Last item of the home list: the navy logo, the footer text and the social icons. The icons are
 * decorative and have no click handler.
 */
@Composable
fun FooterSection() {
    // Every child is centred horizontally. The 20dp side padding also narrows the width that the
    // centred footer text can wrap within.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 30.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription keeps screen readers from announcing the logo.
        Image(
            modifier = Modifier.padding(bottom = 15.dp),
            painter = painterResource(R.drawable.ic_libertas_press_navy),
            contentDescription = null
        )
        // The 15dp bottom padding here and on the logo sets the two gaps between the three stacked
        // parts.
        CustomText(
            modifier = Modifier.padding(bottom = 15.dp),
            text = stringResource(R.string.footer_text),
            color = LibertasTheme.colors.primaryColor,
            textAlign = TextAlign.Center,
            style = LibertasTheme.typography.poppinsRegular12
        )
        // The row only wraps its content, so the column's centring places the whole icon group in
        // the middle. spacedBy adds 20dp between icons but none at the ends.
        Row(
            horizontalArrangement = Arrangement.spacedBy(20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Color.Unspecified keeps the drawable's own colours instead of tinting it with the
            // current content colour.
            Icon(
                painter = painterResource(R.drawable.ic_facebook),
                contentDescription = null,
                tint = Color.Unspecified
            )
            Icon(
                painter = painterResource(R.drawable.ic_instagram),
                contentDescription = null,
                tint = Color.Unspecified
            )
            Icon(
                painter = painterResource(R.drawable.ic_twitter),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
    }
}
