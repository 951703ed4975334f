/*
 * Adds the about-us destination to a navigation graph, so reaching Screen.AboutUsScreen.route
 * shows AboutUsScreen with its view model.
 */
package llc.amplitudo.libertas.core.navigation.destinations

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import llc.amplitudo.libertas.core.navigation.Screen
import llc.amplitudo.libertas.presentation.about_us.AboutUsScreen
import llc.amplitudo.libertas.presentation.about_us.AboutUsViewModel

fun NavGraphBuilder.aboutUsScreenComposable(
    navController: NavController,
    showSnackBar: (String) -> Unit
) {
    composable(
        route = Screen.AboutUsScreen.route,
    ) {
        // hiltViewModel scopes the view model to this destination's back stack entry, so it
        // survives recomposition and is cleared when the entry is popped.
        AboutUsScreen(viewModel = hiltViewModel<AboutUsViewModel>())
    }
}
