/*
 * Adds the impresum destination to a navigation graph, so reaching Screen.ImpresumScreen.route
 * shows ImpresumScreen with its view model.
 */
package llc.amplitudo.libertas.core.navigation.destinations

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import llc.amplitudo.libertas.core.navigation.Screen
import llc.amplitudo.libertas.presentation.impresum.ImpresumScreen
import llc.amplitudo.libertas.presentation.impresum.ImpresumViewModel

fun NavGraphBuilder.impresumScreenComposable(
    navController: NavController,
    showSnackBar: (String) -> Unit
) {
    composable(
        route = Screen.ImpresumScreen.route,
    ) {
        // Hilt supplies the view model scoped to this back stack entry, keeping its state while
        // the destination stays on the stack.
        ImpresumScreen(viewModel = hiltViewModel<ImpresumViewModel>())
    }
}
