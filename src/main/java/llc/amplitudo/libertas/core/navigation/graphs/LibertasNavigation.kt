/*
 * Hosts the app's navigation: a NavHost under Routes.ROOT that starts in the home graph, plus a
 * listener that turns NavType events from the Navigator's flow into NavController calls. The
 * private navigate function maps each event to navigate, popUpTo, popBackStack or navigateUp.
 */
package llc.amplitudo.libertas.core.navigation.graphs

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import llc.amplitudo.libertas.core.navigation.NavType
import llc.amplitudo.libertas.core.navigation.Navigator
import llc.amplitudo.libertas.core.navigation.Routes
import llc.amplitudo.libertas.core.utils.observeWithLifecycle

/** Libertas Navigation holds navigation stack as well as NavHost and flows to control it */
@Composable
fun LibertasNavigation(
    navController: NavHostController,
    navigator: Navigator,
    showSnackBar: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val navigationFlow = navigator.navigationFlow

    // Wraps navigate in a suspend lambda to fit the handler parameter of observeWithLifecycle.
    val onNavType: suspend (NavType) -> Unit = {
        navigate(navController = navController, navType = it)
    }

    // Events are handled with STARTED as the minimum lifecycle state of the current owner.
    navigationFlow.observeWithLifecycle(
        lifecycleOwner = LocalLifecycleOwner.current,
        minActiveState = Lifecycle.State.STARTED,
        onNavType
    )

    NavHost(
        navController = navController,
        startDestination = Routes.HOME,
        modifier = modifier,
        route = Routes.ROOT,
        builder = {
            homeNavGraph(navController, showSnackBar)
        }
    )

}

private fun navigate(
    navController: NavHostController,
    navType: NavType
) {
    if (navType is NavType.NavigateToRoute) {
        navController.navigate(navType.route)
    } else if (navType is NavType.PopToRoute) {
        // Navigates to route after popping the stack back to staticRoute; inclusive decides
        // whether staticRoute itself is removed too.
        navController.navigate(navType.route) {
            popUpTo(navType.staticRoute) { inclusive = navType.inclusive }
        }
    } else if (navType is NavType.PopBackStack) {
        // Both route and inclusive must be non-null to pop to a named entry, without saving state;
        // if either is null, only the top entry is popped.
        if (navType.route != null && navType.inclusive != null)
            navController.popBackStack(navType.route, navType.inclusive, false)
        else
            navController.popBackStack()
    } else if (navType is NavType.NavigateUp) {
        // The Boolean returned by navigateUp is ignored.
        navController.navigateUp()
    }
}
