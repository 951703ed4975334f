/*
 * Shows the paged news list for one tag and turns user actions into TagsEvent calls on
 * TagsViewModel. Two view-model message streams, plain strings and string resource ids, reach the
 * caller's showSnackBar only while the lifecycle is at least STARTED. On first composition the tag
 * id and name go to the view model, and TagsScreenContent then renders its state and paged news.
 */
package llc.amplitudo.libertas.presentation.tags

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import llc.amplitudo.libertas.core.utils.observeWithLifecycle
import llc.amplitudo.libertas.ui.theme.LibertasTheme

@Composable
fun TagsScreen(
    viewModel: TagsViewModel,
    showSnackBar: (message: String) -> Unit,
    tagId: Int,
    tagName: String,
) {
    val context = LocalContext.current
    val state = viewModel.state
    val coroutineScope = rememberCoroutineScope()

    val snackBarChannel = viewModel.snackBarChannel
    snackBarChannel.observeWithLifecycle(
        minActiveState = Lifecycle.State.STARTED
    ) { message ->
        showSnackBar(message)
    }

    val snackBarChannelResId = viewModel.snackBarChannelResId
    // Resource ids are turned into text with the current context before being shown.
    snackBarChannelResId.observeWithLifecycle(
        minActiveState = Lifecycle.State.STARTED
    ) { messageResId ->
        showSnackBar(context.resources.getString(messageResId))
    }

    // The key is a constant, so the tag is sent once when the screen enters composition; a
    // different tagId passed on a later recomposition does not send it again.
    LaunchedEffect(true) {
        viewModel.onEvent(TagsEvent.SetTagIdAndName(tagId, tagName))
    }

    val items = viewModel.newsPager.collectAsLazyPagingItems()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LibertasTheme.colors.black.copy(alpha = 0.01f)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TagsScreenContent(
            state = state,
            scope = coroutineScope,
            news = items,
            onNewsClicked = { itemId -> viewModel.onEvent(TagsEvent.OnNewsCardClick(itemId)) },
            onNavigateBack = { viewModel.onEvent(TagsEvent.NavigateBack) },
        )
    }
}
