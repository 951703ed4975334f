/*
 * Renders a search screen as a fixed-height top bar, holding a back arrow and a query field,
 * followed by a scrolling list of news results. The composable keeps no state of its own: it reads
 * searchQuery and searchNews from SearchState and reports typing, taps and back presses through
 * callbacks. The caller must update SearchState for new text or results to appear. focusRequester
 * is handed to the text field so the caller can move focus into it.
 */
package llc.amplitudo.libertas.presentation.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import llc.amplitudo.libertas.R
import llc.amplitudo.libertas.core.components.BottomOutlineTextField
import llc.amplitudo.libertas.core.components.SubNewsCard
import llc.amplitudo.libertas.core.utils.noRippleClickable
import llc.amplitudo.libertas.ui.theme.LibertasTheme

@Composable
fun SearchScreenContent(
    state: SearchState,
    scope: CoroutineScope,
    focusRequester: FocusRequester,
    onSearchQueryChanged: (String) -> Unit,
    onNewsClicked: (Int) -> Unit,
    onNavigateBack: () -> Unit,
) {
    // SpaceBetween pins the arrow to the start and the field to the end. A 70dp height minus 10dp
    // vertical padding on each side leaves 50dp for the content.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(70.dp)
            .background(LibertasTheme.colors.primaryColor)
            .padding(horizontal = 20.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Color.Unspecified draws the drawable in its own colors instead of tinting it.
        Icon(
            painter = painterResource(R.drawable.ic_arrow_left),
            contentDescription = null,
            modifier = Modifier.noRippleClickable { onNavigateBack() },
            tint = Color.Unspecified
        )
        // The field shows state.searchQuery and sends each edit upward, so typed text only sticks
        // once the caller writes it back into state.
        BottomOutlineTextField(
            searchQuery = state.searchQuery,
            placeholder = stringResource(R.string.search___),
            focusRequester = focusRequester,
            onSearchChanged = { onSearchQueryChanged(it) }
        )
    }

    // With no results, centered arrangement places the hint mid-screen; otherwise results start
    // from the top.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp),
        verticalArrangement = if (state.searchNews.isEmpty()) Arrangement.Center else Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (state.searchNews.isEmpty()) {
            item {
                Text(
                    text = "Search News Here",
                    style = TextStyle(
                        fontSize = 18.sp,
                        lineHeight = 22.sp,
                    )
                )
            }
        }
        // An empty list emits no cards, leaving the hint as the only item. Each card's onClick Int
        // is forwarded unchanged.
        items(state.searchNews) { news ->
            SubNewsCard(
                singleNews = news,
                onClick = { onNewsClicked(it) }
            )
        }
    }
}
