/*
 * Shows the about-us page by reading the view model's current state and passing it to
 * AboutUsScreenContent inside a full-size column. The content's back callback becomes an
 * OnNavigateBack event sent to the view model.
 */
package llc.amplitudo.libertas.presentation.about_us

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import llc.amplitudo.libertas.ui.theme.LibertasTheme

@Composable
fun AboutUsScreen(viewModel: AboutUsViewModel) {
    val state = viewModel.state
    // The background is black at 1% alpha, so it only faintly tints what lies beneath.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = LibertasTheme.colors.black.copy(0.01f)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AboutUsScreenContent(state) {
            viewModel.onEvent(AboutUsEvent.OnNavigateBack)
        }
    }
}
