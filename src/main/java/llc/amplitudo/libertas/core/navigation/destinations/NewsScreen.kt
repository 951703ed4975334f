/*
 * Registers the article destination. The route's news_id argument is parsed as an Int and passed
 * to NewsScreen, together with a Hilt view model and the snack bar callback.
 */
package llc.amplitudo.libertas.core.navigation.destinations

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import llc.amplitudo.libertas.core.navigation.Screen
import llc.amplitudo.libertas.presentation.news.NewsScreen
import llc.amplitudo.libertas.presentation.news.NewsViewModel

fun NavGraphBuilder.newsScreenComposable(
    navController: NavController,
    showSnackBar: (String) -> Unit
) {
    // Bundle.getInt returns 0 for a missing key, so newsId falls back to -1 only when the entry
    // has no arguments bundle at all.
    composable(
        route = Screen.NewsScreen.route,
        arguments = listOf(navArgument("news_id") { type = NavType.IntType })
    ) { backStackEntry ->
        // Each opened article is its own back stack entry, so each gets its own NewsViewModel.
        NewsScreen(
            viewModel = hiltViewModel<NewsViewModel>(),
            showSnackBar = showSnackBar,
            newsId = backStackEntry.arguments?.getInt("news_id") ?: -1
        )
    }
}
