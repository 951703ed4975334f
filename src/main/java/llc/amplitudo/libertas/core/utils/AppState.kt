package llc.amplitudo.libertas.core.utils

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds the app's navigation controller and snack bar host, created once per composition.
 */
@Stable
class AppState(
    val navController: NavHostController,
    val snackbarHostState: SnackbarHostState,
    private val coroutineScope: CoroutineScope
) {
    /**
     * Can be called from any callback; the snack bar is shown in the composition's scope.
     */
    fun showSnackBar(message: String) {
        coroutineScope.launch { snackbarHostState.showSnackbar(message) }
    }
}

@Composable
fun rememberAppState(): AppState {
    val navController = rememberNavController()
    val snackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    return remember(navController, snackbarHostState, coroutineScope) {
        AppState(navController, snackbarHostState, coroutineScope)
    }
}
