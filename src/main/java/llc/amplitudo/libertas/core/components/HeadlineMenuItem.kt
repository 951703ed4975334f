/*
 * Builds a single tappable headline entry for the menu, styled the same as the About Us and
 * Impresum entries.
 */
package llc.amplitudo.libertas.core.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import llc.amplitudo.libertas.R
import llc.amplitudo.libertas.core.utils.noRippleClickable
import llc.amplitudo.libertas.ui.theme.LibertasTheme

/**
 * The result is a LazyItemScope extension lambda meant to be passed to a lazy list as item
 * content; tapping the text calls onHeadlineClicked.
 */
internal fun HeadlineMenuItem(onHeadlineClicked: () -> Unit) : @Composable LazyItemScope.() -> Unit = {
    CustomText(
        text = stringResource(id = R.string.headline),
        color = LibertasTheme.colors.white,
        style = LibertasTheme.typography.poppinsSemiBold18,
        modifier = Modifier
            .padding(bottom = 20.dp)
            .noRippleClickable { onHeadlineClicked() },
    )
}
