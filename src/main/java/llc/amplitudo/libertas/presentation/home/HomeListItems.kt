/*
 * Supplies two composable lambdas typed as lazy-list item content: a header category card labelled
 * from a string resource, padded 20dp sideways and 30dp above and below, and a footer.
 */
package llc.amplitudo.libertas.presentation.home

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import llc.amplitudo.libertas.R
import llc.amplitudo.libertas.core.components.CategoryCard
import llc.amplitudo.libertas.core.components.FooterSection

// Header card above the news list; clicking it does nothing.
internal val selectedNewsHeaderItem: @Composable LazyItemScope.() -> Unit = {
    var categoryModifier: Modifier = Modifier.padding(horizontal = 20.dp)
    categoryModifier = categoryModifier.padding(top = 30.dp, bottom = 30.dp)

    CategoryCard(
        stringResource(id = R.string.selected_text),
        categoryModifier,
        false,
        {}
    )
}

/**
 * Wraps FooterSection in a LazyItemScope receiver so it can be passed directly as a lazy list
 * item's content.
 */
internal val footerItem: @Composable LazyItemScope.() -> Unit = {
    FooterSection()
}
