/*
 * Shows the search screen and connects it to SearchViewModel: both snackbar channels go to the
 * caller's showSnackBar, and each query change starts a search or clears the results. The screen
 * reads the view model's state on each recomposition and passes it to SearchScreenContent. User
 * actions come back as SearchEvent values through viewModel.onEvent. The same FocusRequester is
 * passed down, so the one focus request on entry acts on what the content attaches it to.
 */
package llc.amplitudo.libertas.presentation.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import kotlinx.coroutines.delay
import llc.amplitudo.libertas.core.utils.hideKeyboard
import llc.amplitudo.libertas.core.utils.observeWithLifecycle
import llc.amplitudo.libertas.ui.theme.LibertasTheme

@Composable
fun SearchScreen(
    viewModel: SearchViewModel,
    showSnackBar : (message: String) -> Unit
) {
    val context = LocalContext.current
    val state = viewModel.state
    val coroutineScope = rememberCoroutineScope()
    val requester = remember { FocusRequester() }

    viewModel.snackBarChannel.observeWithLifecycle {
        showSnackBar(it)
    }

    // Resource ids are turned into text with the current context's resources, so showSnackBar only
    // ever gets strings.
    viewModel.snackBarChannelResId.observeWithLifecycle { messageResId ->
        showSnackBar(context.resources.getString(messageResId))
    }

    // Debounce the query before searching; a blank query clears the results.
    LaunchedEffect(key1 = state.searchQuery) {
        if(state.searchQuery.isNotBlank()) {
            // The effect is keyed on the query, so a new keystroke cancels it during this delay.
            // Only a query left unchanged for 300 ms reaches searchNews.
            delay(300L)
            viewModel.searchNews()
        }else {
            viewModel.clearResults()
        }
    }

    // The key never changes, so this runs once when the screen enters composition and not on
    // recomposition.
    LaunchedEffect(key1 = true) {
        requester.requestFocus()
    }

    Column (
        modifier = Modifier
            .fillMaxSize()
            .background(LibertasTheme.colors.black.copy(alpha = 0.01f))
            .then(Modifier.hideKeyboard(LocalFocusManager.current)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SearchScreenContent(
            state = state,
            scope = coroutineScope,
            focusRequester = requester,
            onSearchQueryChanged = { viewModel.onEvent(SearchEvent.OnSearchQueryChanged(it)) },
            onNewsClicked = { viewModel.onEvent(SearchEvent.OnNewsClicked(it)) },
            onNavigateBack = { viewModel.onEvent(SearchEvent.OnNavigateBack) }
        )
    }

}
