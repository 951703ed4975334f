/*
 * Adds the splash destination to a navigation graph; unlike the other destinations, its builder
 * takes only a navigation controller and no snackbar callback.
 */
package llc.amplitudo.libertas.core.navigation.destinations

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import llc.amplitudo.libertas.core.navigation.Screen
import llc.amplitudo.libertas.presentation.splash.SplashScreen
import llc.amplitudo.libertas.presentation.splash.SplashViewModel

fun NavGraphBuilder.splashScreenComposable(
    navController: NavController,
) {
    composable(
        route = Screen.SplashScreen.route,
    ) {
        // The splash view model is obtained from Hilt and tied to this back stack entry, so it is
        // cleared once the destination is popped.
        SplashScreen(viewModel = hiltViewModel<SplashViewModel>())
    }
}
