/*
 * Renders the news list for one tag in a Scaffold, with a top bar that shows the tag name above an
 * auto-scrolling slogan and a lazy list fed by paged news. TagsScreenContent reads the tag name
 * and slogan from TagsState and the items from LazyPagingItems. It passes a tapped card's id and
 * back presses to callbacks supplied by the caller. While the paging refresh is loading, a loading
 * row is placed above the items.
 */
package llc.amplitudo.libertas.presentation.tags

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.CoroutineScope
import llc.amplitudo.libertas.R
import llc.amplitudo.libertas.core.components.AutoScrollingBanner
import llc.amplitudo.libertas.core.components.ResponsiveText
import llc.amplitudo.libertas.core.components.SubNewsCard
import llc.amplitudo.libertas.core.utils.noRippleClickable
import llc.amplitudo.libertas.domain.model.SingleNews
import llc.amplitudo.libertas.presentation.rubric.loadingItem
import llc.amplitudo.libertas.ui.theme.LibertasTheme

@Composable
fun TagsScreenContent(
    state: TagsState,
    scope: CoroutineScope,
    news: LazyPagingItems<SingleNews>,
    onNewsClicked: (id: Int) -> Unit,
    onNavigateBack: () -> Unit,
) {
    // The list takes only the top inset from the Scaffold, plus 10dp, so the bottom inset is not
    // applied to the list.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(LibertasTheme.colors.white),
        topBar = {
            TagTopBar(
                tagName = state.tagName,
                slogan = state.slogan,
                onNavigateBack = onNavigateBack
            )
        },
        content = { innerPadding ->
            LazyColumn(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .padding(top = innerPadding.calculateTopPadding() + 10.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // Only the refresh state is checked, so the loading row appears during the first
                // load or a reload but not while later pages are appended; items already loaded
                // stay below it.
                if (news.loadState.refresh is LoadState.Loading){
                    item {
                        LoadingNewsAnimation()
                    }
                }

                // Reading news[index] is what lets the Paging library request the next page as the
                // user scrolls toward the end of the loaded items.
                items(news.itemCount) { index ->
                    val singleNews = news[index]
                    // A null entry, such as a placeholder that has not loaded yet, renders nothing
                    // and takes no space.
                    singleNews?.let {
                        SubNewsCard(
                            singleNews = singleNews,
                            onClick = { onNewsClicked(singleNews.id) }
                        )
                    }
                }
            }
        })
}

/**
 * Builds the fixed-height bar with a back arrow and the centered tag name, followed by the slogan
 * banner.
 */
@Composable
fun TagTopBar(
    tagName: String,
    slogan: String,
    onNavigateBack:() -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(70.dp)
                .background(LibertasTheme.colors.primaryColor)
                .padding(horizontal = 20.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Tint Color.Unspecified keeps the drawable's own colors. The click uses no ripple.
            Icon(
                painter = painterResource(R.drawable.ic_arrow_left),
                contentDescription = null,
                modifier = Modifier.noRippleClickable {
                    onNavigateBack()
                },
                tint = Color.Unspecified
            )
            // weight(1f) gives the title all the width left after the arrow, so it is centered in
            // that remaining space rather than across the whole bar.
            ResponsiveText(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                style = LibertasTheme.typography.siseriffLtStdBold32,
                text = tagName,
                color = LibertasTheme.colors.white,
                textAlign = TextAlign.Center
            )
        }
        // The slogan banner sits below the colored bar, outside its 70dp height.
        AutoScrollingBanner(slogan)
    }
}

/**
 * The same loading row as the rubric page, shown while the tag's news refresh.
 */
@Composable
fun LoadingNewsAnimation() = loadingItem()
