/*
 * Builds the rubric screen: a scaffold whose top bar shows the rubric name and the state's slogan,
 * above a lazy list fed by paged news. While the paging refresh is loading, a spinner row sits
 * above the items. Loaded items then render, the first as a large card and the rest as compact
 * ones. Card taps and back presses are passed up through the navigation callbacks.
 */
package llc.amplitudo.libertas.presentation.rubric

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

import kotlinx.coroutines.CoroutineScope

import llc.amplitudo.libertas.core.components.NewsCard
import llc.amplitudo.libertas.core.components.SubNewsCard
import llc.amplitudo.libertas.core.components.TopBar
import llc.amplitudo.libertas.domain.model.SingleNews
import llc.amplitudo.libertas.ui.theme.LibertasTheme

@Composable
fun RubricScreenContent(
    state: RubricState,
    scope: CoroutineScope,
    rubricName: String,
    rubricId: Int,
    news: LazyPagingItems<SingleNews>,
    navigateToSingleNews: (Int) -> Unit,
    navigateBack: () -> Unit,
) {
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(LibertasTheme.colors.black.copy(alpha = 0.01f)),
        topBar = {
            TopBar(
                title = rubricName,
                rubricId = rubricId,
                subtitle = state.slogan,
                onBack = { navigateBack() }
            )
        }
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = paddingValues.calculateTopPadding())
                .background(LibertasTheme.colors.black.copy(alpha = 0.01f)),
            contentPadding = PaddingValues(horizontal = 20.dp, vertical = 20.dp)
        ) {
            // Only the refresh state is checked, so loading further pages at the end of the list
            // shows no spinner here, and this row disappears as soon as refresh leaves Loading.
            if (news.loadState.refresh is LoadState.Loading) {
                item {
                    // The spinner is an extra list item placed ahead of the news, so it scrolls
                    // with the content rather than overlaying it.
                    loadingItem()
                }
            }
            items(news.itemCount) {
                // Indexing the paging items asks the pager to load around that position and yields
                // null for a placeholder that has not loaded yet, and such a slot then renders
                // nothing.
                val item = news[it] ?: return@items
                // The first item is shown as the large card, the rest as compact cards
                if (it == 0) {
                    NewsCard(
                        news = item,
                        onClick = { navigateToSingleNews(item.id) }
                    )
                } else {
                    SubNewsCard(
                        singleNews = item,
                        onClick = { navigateToSingleNews(it) }
                    )
                }
            }
        }
    }
}

/**
 * One full-width row with a centred progress indicator, shown while the first page is refreshing.
 */
@Composable
fun loadingItem() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 20.dp),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(color = LibertasTheme.colors.primaryColor)
    }
}
