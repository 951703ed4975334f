/*
 * Registers the rubric list destination. rubric_id and rubric_name are read from the back stack
 * entry and passed to RubricScreen, along with a Hilt view model scoped to that entry.
 */
package llc.amplitudo.libertas.core.navigation.destinations

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import llc.amplitudo.libertas.core.navigation.Screen
import llc.amplitudo.libertas.presentation.rubric.RubricScreen
import llc.amplitudo.libertas.presentation.rubric.RubricViewModel

fun NavGraphBuilder.rubricScreenComposable(
    navController: NavController,
    showSnackBar: (String) -> Unit
) {
    // When the arguments bundle is null, the screen gets id -1 and a blank name. A missing
    // rubric_id key on its own gives Bundle.getInt's default of 0 instead.
    composable(
        route = Screen.RubricScreen.route,
        arguments = listOf(
            navArgument("rubric_id") { type = NavType.IntType },
            navArgument("rubric_name") { type = NavType.StringType }
        )
    ) { backStackEntry ->
        RubricScreen(
            viewModel = hiltViewModel<RubricViewModel>(),
            showSnackBar = showSnackBar,
            rubricId = backStackEntry.arguments?.getInt("rubric_id") ?: -1,
            rubricName = backStackEntry.arguments?.getString("rubric_name") ?: ""
        )
    }
}
