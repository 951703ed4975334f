package llc.amplitudo.libertas.presentation.home

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import llc.amplitudo.libertas.core.components.CategoryCard
import llc.amplitudo.libertas.core.components.NewsCard
import llc.amplitudo.libertas.core.components.SubNewsCard
import llc.amplitudo.libertas.domain.model.Rubric
import llc.amplitudo.libertas.domain.model.SingleNews

/**
 * Rows of the home list, top to bottom: the headline pager, the selected news, then one section per
 * rubric (its card, then its news; rubric index i shows the news of rubric id 10 + i), with the
 * donate card, quotes and weather between them, and the footer last.
 */
internal fun homeLazyListContent(
    state: HomeState,
    pagerState: PagerState,
    onNewsCardClick: (Int) -> Unit,
    onCategoryCardClicked: (Rubric) -> Unit,
    onDonateClicked: () -> Unit
): LazyListScope.() -> Unit = {
    item {
        // pagerState's page count is horizontalPagerSize, the size of headlineNews.
        HorizontalPager(state = pagerState) { page ->
            val news = state.headlineNews[page]
            NewsCard(Modifier.padding(horizontal = 20.dp), news, NewsCardClick(onNewsCardClick, news))
        }
    }
    item(content = selectedNewsHeaderItem)
    newsItems(state.selectedNews, onNewsCardClick)

    item {
        // Uses the rubric at index 0; with no rubrics the name is empty and clicks do nothing.
        CategoryCard(
            text = state.listOfRubrics.getOrNull(0)?.name.orEmpty(),
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(top = 30.dp, bottom = 30.dp),
            onClick = {
                state.listOfRubrics.getOrNull(0)?.let {
                    onCategoryCardClicked.invoke(it)
                }
            },
        )
    }
    newsItems(state.okularNews, onNewsCardClick)

    DonateItem(onDonateClicked, state, onCategoryCardClicked)
    newsItems(state.vijestiNews, onNewsCardClick)

    QuotesItem(state, onCategoryCardClicked)
    newsItems(state.zivotNews, onNewsCardClick)

    FourthRubricItem(state, onCategoryCardClicked)
    newsItems(state.zeneNews, onNewsCardClick)

    item(content = footerItem)
}

/**
 * One news list: the first item is shown as a large card, the rest as small ones.
 */
private fun LazyListScope.newsItems(news: List<SingleNews>, onNewsCardClick: (Int) -> Unit) {
    itemsIndexed(news) { index, item ->
        if (index == 0) {
            NewsCard(Modifier.padding(horizontal = 20.dp), item, NewsCardClick(onNewsCardClick, item))
        } else {
            SubNewsCard(Modifier.padding(horizontal = 20.dp), item, SubNewsCardClick(onNewsCardClick))
        }
    }
}
