package llc.amplitudo.libertas.core.navigation.destinations

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import llc.amplitudo.libertas.core.navigation.Screen

fun NavGraphBuilder.splashScreenComposable(
    navController: NavController,
) {
    // Registering the route keeps navigation to SplashScreen from failing as an unknown
    // destination.
    composable(
        route = Screen.SplashScreen.route,
    ) {
    }
}
