/*
 * Hosts the home screen by reading view state from HomeViewModel, routing the model's snackbar
 * messages to showSnackBar, and sending each user action from HomeScreenContent back to the model
 * as a HomeEvent. State flows down and events flow up, so the screen keeps only the context and a
 * coroutine scope.
 */
package llc.amplitudo.libertas.presentation.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import llc.amplitudo.libertas.core.utils.observeWithLifecycle
import llc.amplitudo.libertas.ui.theme.LibertasTheme

@Composable
fun HomeScreen(
    viewModel: HomeViewModel,
    showSnackBar: (String) -> Unit,
) {
    val context = LocalContext.current
    // collectAsState recomposes the screen whenever viewStateFlow emits a new state.
    val state by viewModel.viewStateFlow.collectAsState()
    val scope = rememberCoroutineScope()

    viewModel.snackBarChannel.observeWithLifecycle {
        showSnackBar.invoke(it)
    }

    // This channel carries string resource ids rather than text, so each id is looked up with the
    // current context before it is shown.
    viewModel.snackBarChannelResId.observeWithLifecycle { resId ->
        val message = context.resources.getString(resId)
        showSnackBar.invoke(message)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LibertasTheme.colors.black.copy(alpha = 0.01f))
            .then(Modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The callbacks are passed by position, so their order must match HomeScreenContent's
        // parameter list, and each one wraps its argument in the matching HomeEvent.
        HomeScreenContent(
            state,
            scope,
            { viewModel.onEvent(HomeEvent.OnNewsCardClick(it)) },
            { viewModel.onEvent(HomeEvent.OnSearchToggle) },
            { viewModel.onEvent(HomeEvent.OnMenuToggle) },
            { viewModel.onEvent(HomeEvent.OnAboutUsClicked) },
            { viewModel.onEvent(HomeEvent.OnMenuItemClicked(it)) },
            { viewModel.onEvent(HomeEvent.OnCategoryCardClicked(it)) },
            { viewModel.onEvent(HomeEvent.OnHeadlineClicked) },
            { viewModel.onEvent(HomeEvent.OnImpresumClicked) },
            { viewModel.onEvent(HomeEvent.OnDonateClicked) }
        )
    }
}
