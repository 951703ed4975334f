/*
 * Adds the home destination to a navigation graph, so reaching Screen.HomeScreen.route shows
 * HomeScreen with its view model and the caller's snackbar callback.
 */
package llc.amplitudo.libertas.core.navigation.destinations

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import llc.amplitudo.libertas.core.navigation.Screen
import llc.amplitudo.libertas.presentation.home.HomeScreen
import llc.amplitudo.libertas.presentation.home.HomeViewModel

fun NavGraphBuilder.homeScreenComposable(
    navController: NavController,
    showSnackBar: (String) -> Unit
) {
    composable(
        route = Screen.HomeScreen.route,
    ) {
        // showSnackBar is passed through unchanged, so any message the screen raises is displayed
        // however the caller's callback displays it.
        HomeScreen(
            viewModel = hiltViewModel<HomeViewModel>(),
            showSnackBar = showSnackBar
        )

    }
}
