/*
 * Draws a full-screen white loading screen with the app logo above a narrow red progress bar, both
 * centred on the screen.
 */
package llc.amplitudo.libertas.core.components

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import llc.amplitudo.libertas.R
import llc.amplitudo.libertas.ui.theme.LibertasTheme

@Composable
fun Loader() {
    val progress by remember { mutableStateOf(0.5f) }

    // The Box's centre alignment puts the Column in the vertical middle of the screen. The
    // Column's own horizontal alignment centres its children across the full width.
    Box(modifier = Modifier
        .fillMaxSize()
        .background(LibertasTheme.colors.white),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null content description marks the logo as decorative for accessibility services.
            // The 40 dp bottom padding spaces the logo from the progress bar below it.
            Image(
                modifier = Modifier.padding(bottom = 40.dp),
                painter = painterResource(id = R.drawable.ic_libertas_logo),
                contentDescription = null
            )

            // Indeterminate progress bar
            LinearProgressIndicator(
                modifier = Modifier.width(140.dp),
                color = LibertasTheme.colors.redBannerColor
            )
        }
    }
}
