/*
 * Registers the home section as one nested graph under Routes.HOME, whose first screen is the
 * splash screen. Every destination gets the same NavController, and all but the splash screen also
 * get the snackbar callback, so screens navigate and show messages through shared handlers.
 */
package llc.amplitudo.libertas.core.navigation.graphs

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navigation
import llc.amplitudo.libertas.core.navigation.Routes
import llc.amplitudo.libertas.core.navigation.Screen
import llc.amplitudo.libertas.core.navigation.destinations.aboutUsScreenComposable
import llc.amplitudo.libertas.core.navigation.destinations.donateScreenComposable
import llc.amplitudo.libertas.core.navigation.destinations.homeScreenComposable
import llc.amplitudo.libertas.core.navigation.destinations.impresumScreenComposable
import llc.amplitudo.libertas.core.navigation.destinations.newsScreenComposable
import llc.amplitudo.libertas.core.navigation.destinations.rubricScreenComposable
import llc.amplitudo.libertas.core.navigation.destinations.searchScreenComposable
import llc.amplitudo.libertas.core.navigation.destinations.splashScreenComposable
import llc.amplitudo.libertas.core.navigation.destinations.tagsScreenComposable

/**
 * Runs inside a NavHost builder; LibertasNavigation calls it, so opening Routes.HOME lands on the
 * splash screen.
 */
fun NavGraphBuilder.homeNavGraph(navController: NavController, showSnackBar: (String) -> Unit) {
    navigation(
        startDestination = Screen.SplashScreen.route,
        route = Routes.HOME
    ) {
        // The order of these registrations does not pick the first screen; startDestination above
        // fixes that.
        splashScreenComposable(navController)
        homeScreenComposable(navController, showSnackBar)
        rubricScreenComposable(navController, showSnackBar)
        newsScreenComposable(navController,showSnackBar)
        aboutUsScreenComposable(navController, showSnackBar)
        searchScreenComposable(navController,showSnackBar)
       tagsScreenComposable(navController,showSnackBar)
        donateScreenComposable(navController,showSnackBar)
        impresumScreenComposable(navController,showSnackBar)


}
}
