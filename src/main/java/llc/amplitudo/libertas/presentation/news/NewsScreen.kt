/*
 * Shows one news article, identified by newsId, by wiring NewsViewModel to the stateless
 * NewsScreenContent. The article and its read status are loaded when the id changes, and the UI
 * redraws from the view model's state flow. Snackbar messages arrive through two channels, one as
 * text and one as string resources. User actions go back to the view model as NewsEvent values,
 * except sharing, which this screen handles itself.
 */
package llc.amplitudo.libertas.presentation.news

import android.content.Intent
import androidx.activity.compose.BackHandler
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import llc.amplitudo.libertas.core.utils.observeWithLifecycle
import llc.amplitudo.libertas.domain.model.Rubric
import llc.amplitudo.libertas.domain.model.Tag
import llc.amplitudo.libertas.ui.theme.LibertasTheme

@Composable
fun NewsScreen(
    viewModel: NewsViewModel,
    showSnackBar: (String) -> Unit,
    newsId: Int,
) {

    // Keyed on newsId, so both loads run on first composition and again only when the id changes,
    // not on every recomposition.
    LaunchedEffect(key1 = newsId) {
        viewModel.getNewsById(newsId)
        viewModel.checkReadNews(newsId)
    }

    val context = LocalContext.current

    // Each new state emitted by viewStateFlow triggers recomposition with the latest value.
    val newsUiState by viewModel.viewStateFlow.collectAsState()

    val scope = rememberCoroutineScope()

    viewModel.snackBarChannel.observeWithLifecycle(
        action = { showSnackBar(it) }
    )

    // This channel carries resource ids, which are resolved to text with the current context
    // before display.
    viewModel.snackBarChannelResId.observeWithLifecycle(
        action = {
            showSnackBar.invoke(context.resources.getString(it))
        }
    )

    // Share link to the news article, shown through the system chooser.
    val sendIntent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, "https://portal.example/single-news/$newsId")
        type = "text/plain"
    }
    // A null title leaves the chooser heading to the system default.
    val shareIntent = Intent.createChooser(sendIntent, null)

    // The system back gesture sends the same NavigateBack event as the on-screen back action, so
    // both take the same path.
    BackHandler {
        viewModel.onEvent(NewsEvent.NavigateBack)
    }

    val backgroundModifier = Modifier
        .background(LibertasTheme.colors.black.copy(alpha = 0.01f))

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LibertasTheme.colors.black.copy(alpha = 0.01f))
            .then(backgroundModifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Every callback except shareNews becomes a NewsEvent for the view model. Sharing starts
        // the chooser activity directly from the context.
        NewsScreenContent(
            state = newsUiState,
            scope = scope,
            onSearchToggle = { viewModel.onEvent(NewsEvent.OnSearchToggle) },
            onMenuToggle = { viewModel.onEvent(NewsEvent.OnMenuToggle) },
            navigateToSingleNews = { id -> viewModel.onEvent(NewsEvent.NavigateToSingleNews(id)) },
            onUrlClick = { id -> viewModel.onEvent(NewsEvent.OnUrlClicked(id)) },
            onMenuItemClicked = { rubric: Rubric -> viewModel.onEvent(NewsEvent.OnMenuItemClicked(rubric)) },
            navigateBack = { viewModel.onEvent(NewsEvent.NavigateBack) },
            onAboutUsClicked = { viewModel.onEvent(NewsEvent.OnAboutUsClicked) },
            onImpresumClicked = { viewModel.onEvent(NewsEvent.OnImpresumClicked) },
            onHeadlineClicked = { viewModel.onEvent(NewsEvent.OnHeadlineClicked) },
            onTagClicked = { tag: Tag -> viewModel.onEvent(NewsEvent.OnTagClicked(tag)) },
            shareNews = { context.startActivity(shareIntent) }
        )
    }
}
