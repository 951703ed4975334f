/*
 * Adds the search destination to a navigation graph, so reaching Screen.SearchScreen.route shows
 * SearchScreen with its view model and the caller's snackbar callback.
 */
package llc.amplitudo.libertas.core.navigation.destinations

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import llc.amplitudo.libertas.core.navigation.Screen
import llc.amplitudo.libertas.presentation.search.SearchScreen
import llc.amplitudo.libertas.presentation.search.SearchViewModel

fun NavGraphBuilder.searchScreenComposable(
    navController: NavController,
    showSnackBar: (String) -> Unit
) {
    composable(
        route = Screen.SearchScreen.route,
    ) {
        // The view model lives as long as this back stack entry, and showSnackBar is forwarded so
        // the screen can report messages through the caller.
        SearchScreen(
            viewModel = hiltViewModel<SearchViewModel>(),
            showSnackBar = showSnackBar
        )
    }
}
