/*
 * Shows the home screen: while the state reports loading, only a loader is drawn; otherwise a
 * Scaffold shows a headline top bar above a lazy list of home items. All screen data comes from
 * HomeState and is read again on each recomposition. Most user actions go straight to the caller's
 * callbacks. Menu visibility is the exception: it is kept locally and flipped by the top bar. The
 * list items come from homeLazyListContent, which is handed the state, a shared pager state and
 * the click callbacks.
 */
package llc.amplitudo.libertas.presentation.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import kotlinx.coroutines.CoroutineScope
import llc.amplitudo.libertas.core.components.HeadlineTopBar
import llc.amplitudo.libertas.core.components.Loader
import llc.amplitudo.libertas.domain.model.Rubric
import llc.amplitudo.libertas.ui.theme.LibertasTheme

/**
 * Stateless apart from the local menu flag and remembered pager state, so the caller owns search
 * visibility, loading and navigation, reacting to the forwarded clicks and supplying a new
 * HomeState.
 */
@Composable
fun HomeScreenContent(
    state: HomeState,
    scope: CoroutineScope,
    onNewsCardClick: (newsId: Int) -> Unit,
    onSearchToggle: () -> Unit,
    onMenuToggle: () -> Unit,
    onAboutUsClicked: () -> Unit,
    onMenuItemClicked: (Rubric) -> Unit,
    onCategoryCardClicked: (Rubric) -> Unit,
    onHeadlineClicked:() -> Unit,
    onImpresumClicked: () -> Unit,
    onDonateClicked: () -> Unit
) {

    // The flag lives in remember rather than HomeState, so it survives recomposition but resets to
    // false when this composable leaves the composition. The top bar's menu toggle flips it in
    // place.
    var isMenuVisible by remember {
        mutableStateOf(false)
    }
    HtmlCompat.fromHtml(
        "<p>Skupština Crne Gore prihvatila je danas prijedlog kandidata za predsjednike i članove skupštinskih odbora, koji im je dostavio Administrativni odbor.</p>" +
                "<p><br></p>" +
                "<p>Shodno tome, poslanica koalicije Za budućnost Crne Gore (ZBCG), <strong>Simonida Kordić</strong>, izabrana je za predsjednicu Ustavnog odbora, a poslanik Pokreta Evropa sad (PES), <strong>Miodrag Laković</strong>, za čelnika Odbora za bezbjednost i odbranu.</p>" +
                "<p><br></p>" +
                "<p>Za predsjednicu Zakonodavnog odbora imenovana je poslanica ZBCG <strong>Maja Vukićević</strong>, a njen klupski kolega, <strong>Milun Zogović</strong>,<strong> </strong>za predsjednika Odbora za politički sistem, pravosuđe i upravu.</p>" +
                "<p><br></p>" +
                "<p>Poslanik Demokrata <strong>Duško Stjepović</strong> izabran je za predsjednika Odbora za međunarodne odnose i iseljenike, a za čelnika Odbora za evropske integracije poslanik Demokratske partije socijalista (DPS) <strong>Ivan Vuković.</strong></p>" +
                "<p><br></p>" +
                "<p>Skupština je prihvatila da za predsjednika Odbora za ekonomiju, finansije i budžet odabere <strong>Mirsada Nurkovića</strong> iz Bošnjačke stranke.</p>" +
                "<p><br></p>" +
                "<p>Poslanik koalicije ZBCG <strong>Jovan Vučurović</strong> izabran je za predsjednika Odbora za ljudska prava i slobode, a za predsjednicu Odbora za rodnu ravnopravnost <strong>Jelenka Andrić</strong> iz PES-a.</p>" +
                "<p><br></p>" +
                "<p>Za predsjednika Odbora za turizam, poljoprivredu, ekologiju i prostorno planiranje imenovan je <strong>Dejan Đurović</strong> iz koalicije ZBCG, a za čelnika Odbora za prosvjetu, nauku, kulturu i sport poslanik Demokrata, <strong>Nikola Rovčanin</strong>.</p>" +
                "<p><br></p>" +
                "<p>Poslanik PES-a <strong>Dražen Petrić</strong> odabran je za predsjednika Odbora za zdravstvo, rad i socijalno staranje, a <strong>Jevto Eraković </strong>(DPS) za predsjednika Odbora za antikorupciju.</p>,\n", HtmlCompat.FROM_HTML_MODE_LEGACY
    )

    val scrollState = rememberScrollState()
    // The page count is given as a lambda, so the pager reads state.horizontalPagerSize whenever
    // it needs the count; a new state with a different size is picked up without recreating the
    // pager. It is created before the loading branch, so it stays in the composition while the
    // loader is shown, and the current page is kept across a reload.
    val pagerState = rememberPagerState(pageCount = { state.horizontalPagerSize })


    // Exactly one branch is composed: during loading no top bar or list exists, so their callbacks
    // cannot fire.
    when {
        state.isLoading -> {
            Loader()
        }

        else -> {
            // The padding the Scaffold passes to its content is discarded with an underscore. The
            // Box below instead offsets the list by a fixed 100.dp from the top, so content starts
            // 100.dp down whatever height the top bar actually takes. Its background is black at
            // 1% alpha, a barely visible tint.
            Scaffold(
                topBar = {
                    HeadlineTopBar(
                        isSearchVisible = state.isSearchVisible,
                        isMenuVisible = isMenuVisible,
                        onSearchToggle = { onSearchToggle() },
                        onMenuToggle = { isMenuVisible = !isMenuVisible },
                        listOfRubrics = state.listOfRubrics,
                        slogan = state.slogan,
                        onMenuItemClicked = {
                            onMenuItemClicked(it)
                        },
                        onAboutUsClicked = { onAboutUsClicked() },
                        onImpresumClicked = { onImpresumClicked() },
                        onHeadlineClicked = { onHeadlineClicked() }
                    )
                },
                content = { _ ->



                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(top = 100.dp)
                            .background(
                                LibertasTheme.colors.black.copy(
                                    alpha = 0.01f
                                )
                            ),
                        contentAlignment = Alignment.TopStart
                    ) {


                        // homeLazyListContent returns the LazyListScope builder, so the list's
                        // items are defined there. Passing the pagerState remembered above lets
                        // the pager inside the list keep its page across recompositions of this
                        // screen.
                        LazyColumn(
                            content = homeLazyListContent(
                                state = state,
                                pagerState = pagerState,
                                onNewsCardClick = onNewsCardClick,
                                onCategoryCardClicked = onCategoryCardClicked,
                                onDonateClicked = onDonateClicked
                            )
                        )
                    }
                },
            )
        }
    }

}
