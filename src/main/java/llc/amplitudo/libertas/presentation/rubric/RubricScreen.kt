/*
 * Shows a rubric's paged news list. It passes the rubric id to the view model, sends snackbar
 * messages from two channels (plain text and string resource ids) to the host's callback, and
 * hands the state, paging items and navigation callbacks to RubricScreenContent.
 */
package llc.amplitudo.libertas.presentation.rubric

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.paging.compose.collectAsLazyPagingItems
import llc.amplitudo.libertas.core.utils.observeWithLifecycle
import llc.amplitudo.libertas.ui.theme.LibertasTheme

@Composable
fun RubricScreen(
    viewModel: RubricViewModel,
    showSnackBar: (String) -> Unit,
    rubricId: Int,
    rubricName: String
) {
    val context = LocalContext.current
    val state = viewModel.state
    val coroutineScope = rememberCoroutineScope()

    // This runs on every recomposition, because it is not wrapped in an effect.
    viewModel.setRubricId(rubricId)

    viewModel.snackBarChannel.observeWithLifecycle { message ->
        showSnackBar(message)
    }

    // Resource ids are turned into text with the current context before reaching showSnackBar,
    // which only accepts strings.
    viewModel.snackBarChannelResId.observeWithLifecycle { resId ->
        showSnackBar(context.resources.getString(resId))
    }

    // The pager flow is collected as LazyPagingItems, so the list recomposes as pages load.
    val items = viewModel.newsPager.collectAsLazyPagingItems()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LibertasTheme.colors.black.copy(alpha = 0.01f)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        RubricScreenContent(
            state = state,
            scope = coroutineScope,
            rubricName = rubricName,
            rubricId = rubricId,
            news = items,
            navigateToSingleNews = { viewModel.onEvent(RubricEvent.NavigateToSingleNews(it)) }
        ) {
            // This trailing lambda is the back-navigation callback.
            viewModel.onEvent(RubricEvent.OnNavigateBack)
        }
    }
}
