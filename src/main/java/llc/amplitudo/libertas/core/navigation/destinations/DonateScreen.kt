/*
 * Adds the donate destination to a navigation graph, so reaching Screen.DonateScreen.route shows
 * DonateScreen with its view model.
 */
package llc.amplitudo.libertas.core.navigation.destinations

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import llc.amplitudo.libertas.core.navigation.Screen
import llc.amplitudo.libertas.presentation.donate.DonateScreen
import llc.amplitudo.libertas.presentation.donate.DonateViewModel

fun NavGraphBuilder.donateScreenComposable(
    navController: NavController,
    showSnackBar: (String) -> Unit
) {
    composable(
        route = Screen.DonateScreen.route,
    ) {
        // The view model comes from Hilt and belongs to this back stack entry, so returning after
        // a pop yields a new instance.
        DonateScreen(viewModel = hiltViewModel<DonateViewModel>())
    }
}
