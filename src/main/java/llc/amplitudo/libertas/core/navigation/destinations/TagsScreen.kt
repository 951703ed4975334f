/*
 * Registers the tag list destination in the same way as the rubric one. The tags_id and tags_name
 * arguments reach TagsScreen as tagId and tagName.
 */
package llc.amplitudo.libertas.core.navigation.destinations

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import llc.amplitudo.libertas.core.navigation.Screen
import llc.amplitudo.libertas.presentation.tags.TagsScreen
import llc.amplitudo.libertas.presentation.tags.TagsViewModel

fun NavGraphBuilder.tagsScreenComposable(
    navController: NavController,
    showSnackBar: (String) -> Unit
) {
    // tags_id is parsed as an Int and tags_name as a String. If the arguments bundle is null,
    // tagId falls back to -1 and tagName to a blank name.
    composable(
        route = Screen.TagsScreen.route,
        arguments = listOf(
            navArgument("tags_id") { type = NavType.IntType },
            navArgument("tags_name") { type = NavType.StringType }
        )
    ) { backStackEntry ->
        TagsScreen(
            viewModel = hiltViewModel<TagsViewModel>(),
            showSnackBar = showSnackBar,
            tagId = backStackEntry.arguments?.getInt("tags_id") ?: -1,
            tagName = backStackEntry.arguments?.getString("tags_name") ?: ""
        )
    }
}
