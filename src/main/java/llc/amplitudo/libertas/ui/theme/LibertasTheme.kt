package llc.amplitudo.libertas.ui.theme

import androidx.compose.runtime.Composable

/**
 * Libertas theme access object.
 * Provides access to custom Libertas colors and typography through composition locals.
 *
 * Usage:
 * ```
 * val colors = LibertasTheme.colors
 * val typography = LibertasTheme.typography
 * ```
 */
object LibertasTheme {
    /**
     * Access Libertas custom colors.
     * Safe to read in @Composable functions.
     */
    val colors: LibertasColors
        /**
         * Resolves to the value from the nearest enclosing CompositionLocalProvider, so a subtree
         * can supply different colors.
         */
        @Composable get() = LocalLibertasColors.current

    /**
     * Access Libertas typography.
     * Safe to read in @Composable functions.
     */
    val typography: LibertasTypography
        @Composable get() = LocalLibertasTypography.current
}
