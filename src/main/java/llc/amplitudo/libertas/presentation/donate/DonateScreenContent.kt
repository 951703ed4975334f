package llc.amplitudo.libertas.presentation.donate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import llc.amplitudo.libertas.R
import llc.amplitudo.libertas.ui.theme.LibertasTheme

@Composable
fun DonateScreenContent(
    navigateBack: () -> Unit
) {
    // Black at 1% alpha is a nearly invisible tint. The body slot shows the donation texts and
    // supporter logos.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(LibertasTheme.colors.black.copy(alpha = 0.01f)),
        topBar = {
            DonateTopBar(
                screenTitle = stringResource(R.string.donate),
                onNavigateBack = { navigateBack() }
            )
        }
    ) { DonateScreenBody.content(it) }
}
