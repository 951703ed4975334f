/*
 * Connects the donate content's back callback to the view model by sending it an OnNavigateBack
 * event.
 */
package llc.amplitudo.libertas.presentation.donate

import androidx.compose.runtime.Composable

@Composable
fun DonateScreen(viewModel: DonateViewModel) {
    DonateScreenContent(
        navigateBack = {
            viewModel.onEvent(DonateEvent.OnNavigateBack)
        }
    )
}
