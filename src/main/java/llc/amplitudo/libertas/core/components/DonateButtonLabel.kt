/*
 * Holds a reusable donate label: the donate string, uppercased, in the primary colour.
 */
package llc.amplitudo.libertas.core.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import llc.amplitudo.libertas.R
import llc.amplitudo.libertas.ui.theme.LibertasTheme

/**
 * Typed as a RowScope lambda so it fits a Row-scoped content slot directly.
 */
val donateButtonLabel: @Composable RowScope.() -> Unit = {
    CustomText(
        text = stringResource(R.string.donate).uppercase(),
        color = LibertasTheme.colors.primaryColor,
        style = LibertasTheme.typography.poppinsSemiBold14
    )
}
