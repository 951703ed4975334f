/*
 * Renders one news article as a Compose screen from an already loaded NewsState and sends every
 * user action back out through the callback parameters. The article is laid out top to bottom in
 * one scrolling column: the back arrow, the titles, the cover photo with its credit, the author
 * and share row, the HTML body in a WebView, the tag chips and the related-news cards. Whether the
 * header menu is open is the only state this screen owns; everything else it reads from the state
 * it receives. When the state is recomposed with new data, the same tree redraws it, and the
 * AndroidView update step reloads the body.
 */
package llc.amplitudo.libertas.presentation.news

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import coil.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope
import llc.amplitudo.libertas.R
import llc.amplitudo.libertas.core.components.CategoryCard
import llc.amplitudo.libertas.core.components.CustomText
import llc.amplitudo.libertas.core.components.HeadlineTopBar
import llc.amplitudo.libertas.core.components.Loader
import llc.amplitudo.libertas.core.components.SubNewsCard
import llc.amplitudo.libertas.core.components.TagChips
import llc.amplitudo.libertas.core.utils.formatDateNewsPublished
import llc.amplitudo.libertas.core.utils.noRippleClickable
import llc.amplitudo.libertas.domain.model.Rubric
import llc.amplitudo.libertas.domain.model.Tag
import llc.amplitudo.libertas.ui.theme.LibertasTheme

/**
 * Opt-in is needed because FlowRow, used for the tag chips, is marked as an experimental layout
 * API. Every text falls back to an empty string while state.singleNews is null, so the screen can
 * compose before the article arrives. Each click handler only forwards to a callback; the function
 * itself never navigates or shares anything.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun NewsScreenContent(
    state: NewsState,
    scope: CoroutineScope,

    onSearchToggle: () -> Unit,
    onMenuToggle: () -> Unit,

    navigateToSingleNews: (Int) -> Unit,
    onUrlClick: (Int) -> Unit,

    onMenuItemClicked: (Rubric) -> Unit,
    navigateBack: () -> Unit,
    onAboutUsClicked: () -> Unit,
    onImpresumClicked: () -> Unit,
    onHeadlineClicked: () -> Unit,
    onTagClicked: (Tag) -> Unit,
    shareNews: () -> Unit,
) {

    val scrollState = rememberScrollState()
    val handler = LocalUriHandler.current
    // The cast expects the composition to run inside a ComponentActivity and throws
    // ClassCastException otherwise. The activity is used for the photo label string and is handed
    // to the WebView factory.
    val activity = (LocalContext.current as ComponentActivity)
    val navigationBarPadding = WindowInsets.navigationBars.asPaddingValues()
    // Menu visibility is remembered here rather than kept in NewsState. It survives recomposition
    // but is lost if this composable leaves the composition.
    val isMenuVisible = remember { mutableStateOf(false) }
    val singleNews = state.singleNews
    val span = HtmlCompat.fromHtml(singleNews?.content.toString(), 0)
    val relatedNews = state.relatedNews

    // The loader is emitted before the Scaffold rather than instead of it, so the article layout
    // is still composed while loading.
    if (state.isLoading) {
        Loader()
    }
    // The top bar receives the local menu flag and flips it itself. Search visibility, rubrics and
    // slogan come from the state, and the menu and header callbacks are forwarded unchanged.
    Scaffold(
        topBar = {
            HeadlineTopBar(
                isSearchVisible = state.isSearchVisible,
                isMenuVisible = isMenuVisible.value,

                onSearchToggle = { onSearchToggle() },
                onMenuToggle = { isMenuVisible.value = !isMenuVisible.value },
                listOfRubrics = state.listOfRubrics,
                slogan = state.slogan,

                onMenuItemClicked = { onMenuItemClicked(it) },
                onAboutUsClicked = { onAboutUsClicked() },
                onImpresumClicked = { onImpresumClicked() },
                onHeadlineClicked = { onHeadlineClicked() }
            )
        },
        modifier = Modifier
            .fillMaxSize()
            .background(LibertasTheme.colors.white),

        content = { _ ->
            Box(
                contentAlignment = Alignment.TopStart, modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 100.dp)
                    .background(LibertasTheme.colors.white)
                    .padding(horizontal = 25.dp)
            ) {
                // Every section below lives in this single verticalScroll column, so the whole
                // page scrolls as one unit and every child is composed at once, the related cards
                // included.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(scrollState),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The back arrow uses a click modifier without ripple, and its 20dp top
                    // padding is part of the touch area.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_arrow_left),
                        contentDescription = null,
                        tint = LibertasTheme.colors.primaryColor,
                        modifier = Modifier
                            .padding(top = 20.dp)
                            .noRippleClickable {
                                navigateBack()
                            }
                    )
                    // The super-title and the title both show an empty string when no article is
                    // loaded, so their padding stays in place.
                    CustomText(
                        text = state.singleNews?.superTitle ?: "",
                        style = LibertasTheme.typography.poppinsRegular12,
                        color = LibertasTheme.colors.secondaryColor,
                        modifier = Modifier.padding(top = 15.dp)
                    )
                    CustomText(
                        text = state.singleNews?.title ?: "",
                        style = LibertasTheme.typography.poppinsSemiBold24,
                        color = LibertasTheme.colors.primaryColor,
                        modifier = Modifier.padding(top = 10.dp)
                    )

                    // The Box aligns its children to BottomEnd, so the photo credit is drawn over
                    // the bottom-right corner of the cover image instead of below it.
                    Box(contentAlignment = Alignment.BottomEnd) {
                        // The image is cropped to fill the full width and clipped to 14dp corners.
                        // The padding is applied before the clip, so the 15dp top gap stays
                        // outside the rounded shape.
                        AsyncImage(
                            model = state.singleNews?.coverPhoto?.path,
                            contentDescription = null,
                            contentScale = ContentScale.Crop,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 15.dp)
                                .clip(RoundedCornerShape(14.dp))
                        )
                        // The label is read through activity.getString rather than stringResource.
                        // When the author is null the text is the label followed by a space. The
                        // background's 14dp bottom-end corner matches the image clip, so the
                        // overlay follows the image's rounded corner.
                        CustomText(
                            text = "${activity.getString(R.string.photo)} ${state.singleNews?.coverPhoto?.author ?: ""}",
                            style = LibertasTheme.typography.poppinsRegular12,
                            color = LibertasTheme.colors.white,
                            maxLines = 2,
                            modifier = Modifier
                                .background(
                                    Color.Black.copy(alpha = 0.5f),
                                    shape = RoundedCornerShape(
                                        topStart = 5.dp,
                                        bottomEnd = 14.dp,
                                    )
                                )
                                .padding(8.dp)
                        )
                    }
                    // The cover photo description sits 5dp below the image and is cut off after
                    // two lines.
                    Spacer(modifier = Modifier.height(5.dp))
                    CustomText(
                        text = state.singleNews?.coverPhoto?.description ?: "",
                        style = LibertasTheme.typography.poppinsRegular12,
                        color = LibertasTheme.colors.primaryColor,
                        maxLines = 2
                    )
                    // The row splits its width by weight: 1.5 to the author and date column, 1.8
                    // to the share card. On a 330dp row that gives 150dp and 180dp.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 15.dp)
                    ) {
                        Column(
                            verticalArrangement = Arrangement.spacedBy(5.dp),
                            horizontalAlignment = Alignment.Start,
                            modifier = Modifier.weight(1.5f)
                        ) {
                            CustomText(
                                text = state.singleNews?.author ?: "",
                                style = LibertasTheme.typography.poppinsSemiBold14,
                                color = LibertasTheme.colors.primaryColor,
                                maxLines = 2,
                            )
                            // The formatter is called on the nullable publishedAt even when
                            // singleNews is null.
                            CustomText(
                                text = state.singleNews?.publishedAt.formatDateNewsPublished(),
                                style = LibertasTheme.typography.poppinsRegular12,
                                color = LibertasTheme.colors.primaryColor,
                            )
                        }
                        // The modifier order matters here. The 20dp start padding comes before the
                        // border and the click handler, so the outline and the tappable area both
                        // start 20dp in, and the gap next to the author column does not react to
                        // taps.
                        Card(
                            shape = RoundedCornerShape(15.dp),
                            colors = CardDefaults.cardColors(
                                containerColor = LibertasTheme.colors.white
                            ),
                            modifier = Modifier
                                .weight(1.8f)
                                .height(35.dp)
                                .padding(start = 20.dp)
                                .border(
                                    1.dp,
                                    LibertasTheme.colors.primaryColor,
                                    RoundedCornerShape(15.dp)
                                )
                                .noRippleClickable {
                                    shareNews()
                                },
                        ) {
                            // The inner row fills the 35dp card and centres the icon and the label
                            // both ways.
                            Row(
                                modifier = Modifier
                                    .fillMaxSize(),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Center,
                            ) {
                                // The icon's 2dp end padding is inside its 15dp size, so the drawn
                                // glyph is slightly smaller than 15dp.
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_share),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .size(15.dp)
                                        .padding(end = 2.dp),
                                    tint = LibertasTheme.colors.primaryColor
                                )
                                CustomText(
                                    modifier = Modifier.padding(2.dp),
                                    text = stringResource(R.string.share_news),
                                    style = LibertasTheme.typography.poppinsRegular12,
                                    color = LibertasTheme.colors.primaryColor
                                )
                            }

                        }
                    }
                    // A 1dp divider with 16dp of space above and below separates the header block
                    // from the HTML body.
                    Divider(
                        color = LibertasTheme.colors.dividerColor,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 16.dp)
                            .height(1.dp)
                    )
                    // The factory runs once per view, so the WebView and its clients are built on
                    // first composition only. NewsWebViewClient opens portal links in the app
                    // through onUrlClick and sends all other links to the browser. The update
                    // reloads the styled HTML on each call; without content nothing is loaded.
                    AndroidView(
                        factory = NewsWebViewFactory(activity, handler, onUrlClick),
                        update = NewsWebViewUpdate(state),
                        modifier = Modifier.fillMaxWidth()
                    )
                    // maxItemsInEachRow is Int.MAX_VALUE, so rows wrap only when the width runs
                    // out, never by count. Chips are 8dp apart and wrapped rows 15dp apart. If the
                    // article or its tags are null, the row stays empty and only its top padding
                    // remains.
                    FlowRow(
                        modifier = Modifier.padding(top = 20.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalArrangement = Arrangement.spacedBy(15.dp),
                        maxItemsInEachRow = Int.MAX_VALUE,
                        content = {
                            state.singleNews?.tags?.forEach {
                                // Each chip captures its own Tag, so a tap reports the exact tag
                                // object to onTagClicked rather than just its name.
                                TagChips(
                                    value = it.name, onClick = {
                                        onTagClicked(it)
                                    }
                                )
                            }
                        }
                    )
                    // The closing divider has only top padding, and the heading card below adds
                    // its own 40dp top margin.
                    Divider(
                        color = LibertasTheme.colors.dividerColor,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 22.dp)
                            .height(1.dp)
                    )
                    CategoryCard(text = stringResource(R.string.selected_text), onClick = {

                    }, modifier = Modifier.padding(top = 40.dp, bottom = 10.dp) )

                    // Related articles are rendered as plain cards inside the scrolling column. A
                    // null list shows no cards, and each card reports its id, which is forwarded
                    // to navigateToSingleNews.
                    relatedNews?.forEach {

                        SubNewsCard(
                            singleNews = it,
                            onClick = { id -> navigateToSingleNews(id) }
                        )
                    }
                }
            }
        })
}
