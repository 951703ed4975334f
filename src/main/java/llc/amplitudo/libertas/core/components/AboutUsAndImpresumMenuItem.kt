/*
 * Builds menu content with two white semibold text entries, About Us and Impresum, each padded 20
 * dp below, and sends a tap on either entry to its own callback.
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
 * Returns a LazyItemScope lambda instead of drawing directly, so a caller can pass it to a lazy
 * list as item content; both callbacks are captured when the lambda is built.
 */
internal fun AboutUsAndImpresumMenuItem(onAboutUsClicked: () -> Unit, onImpresumClicked: () -> Unit) : @Composable LazyItemScope.() -> Unit = {
    CustomText(
        text = stringResource(id = R.string.about_us),
        color = LibertasTheme.colors.white,
        style = LibertasTheme.typography.poppinsSemiBold18,
        modifier = Modifier
            .padding(bottom = 20.dp)
            .noRippleClickable { onAboutUsClicked() },
    )
    CustomText(
        text = stringResource(id = R.string.impresum),
        color = LibertasTheme.colors.white,
        style = LibertasTheme.typography.poppinsSemiBold18,
        modifier = Modifier
            .padding(bottom = 20.dp)
            .noRippleClickable { onImpresumClicked() },
    )
}
