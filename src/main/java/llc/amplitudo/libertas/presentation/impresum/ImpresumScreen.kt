/*
 * Lays out the impresum screen as a full-size, top-start column on a barely tinted background, and
 * hands ImpresumScreenContent the view model's state and a back callback.
 */
package llc.amplitudo.libertas.presentation.impresum

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import llc.amplitudo.libertas.ui.theme.LibertasTheme

@Composable
fun ImpresumScreen(
    viewModel: ImpresumViewModel
) {
    // Reading this snapshot-backed state here makes the screen recompose once the slogan arrives.
    val state = viewModel.state
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LibertasTheme.colors.black.copy(.01f)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ImpresumScreenContent(
            state = state,
            navigateBack = { viewModel.onEvent(ImpresumEvent.OnNavigateBack) }
        )
    }
}
