/*
 * Declares the composition local that carries a LibertasTypography and the concrete instance the
 * theme provides. Both build LibertasTypography from twenty positional TextStyle arguments. Each
 * argument's position decides which parameter it fills, so reordering either list silently swaps
 * styles. The fallback uses TextStyle.Default for every slot. The real instance pairs a font
 * family with a size, and turns off platform font padding on every style.
 */
package llc.amplitudo.libertas.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.unit.sp

/**
 * staticCompositionLocalOf means that changing the provided value recomposes the whole subtree
 * under the provider, not only its readers. That is cheap here because the theme supplies one
 * fixed instance. The lambda runs only when no provider is above the reader, so text outside
 * LibertasTheme still gets a usable style.
 */
val LocalLibertasTypography = staticCompositionLocalOf {
    // The argument count must match LibertasTypography's parameter list.
    LibertasTypography(
        TextStyle.Default,
        TextStyle.Default,
        TextStyle.Default,
        TextStyle.Default,
        TextStyle.Default,
        TextStyle.Default,
        TextStyle.Default,
        TextStyle.Default,
        TextStyle.Default,
        TextStyle.Default,
        TextStyle.Default,
        TextStyle.Default,
        TextStyle.Default,
        TextStyle.Default,
        TextStyle.Default,
        TextStyle.Default,
        TextStyle.Default,
        TextStyle.Default,
        TextStyle.Default,
        TextStyle.Default
    )
}

/**
 * Styles are grouped by family in ascending size, e.g. the third is poppinsRegular at 14.sp.
 * includeFontPadding = false drops Android's extra top and bottom padding, so vertical spacing
 * follows the font's own metrics across families. The siseriffLtStdBold 32.sp style also has a
 * negative baseline shift, which moves its glyphs below the normal baseline.
 */
val libertasTypography = LibertasTypography(
    TextStyle(
        fontFamily = poppinsLight,
        fontSize = 14.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    ),
    TextStyle(
        fontFamily = poppinsRegular,
        fontSize = 12.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    ),
    TextStyle(
        fontFamily = poppinsRegular,
        fontSize = 14.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    ),
    TextStyle(
        fontFamily = poppinsRegular,
        fontSize = 16.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    ),
    TextStyle(
        fontFamily = poppinsRegular,
        fontSize = 20.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    ),
    TextStyle(
        fontFamily = poppinsMedium,
        fontSize = 14.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    ),
    TextStyle(
        fontFamily = poppinsMedium,
        fontSize = 18.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    ),
    TextStyle(
        fontFamily = poppinsSemiBold,
        fontSize = 12.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    ),
    TextStyle(
        fontFamily = poppinsSemiBold,
        fontSize = 13.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    ),
    TextStyle(
        fontFamily = poppinsSemiBold,
        fontSize = 14.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    ),
    TextStyle(
        fontFamily = poppinsSemiBold,
        fontSize = 16.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    ),
    TextStyle(
        fontFamily = poppinsSemiBold,
        fontSize = 18.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    ),
    TextStyle(
        fontFamily = poppinsSemiBold,
        fontSize = 20.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    ),
    TextStyle(
        fontFamily = poppinsSemiBold,
        fontSize = 22.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    ),
    TextStyle(
        fontFamily = poppinsSemiBold,
        fontSize = 24.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    ),
    TextStyle(
        fontFamily = siseriffLtStdRegular,
        fontSize = 20.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    ),
    TextStyle(
        fontFamily = siseriffLtStdRegular,
        fontSize = 32.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    ),
    TextStyle(
        fontFamily = siseriffLtStdBold,
        fontSize = 20.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    ),
    TextStyle(
        fontFamily = siseriffLtStdBold,
        fontSize = 32.sp,
        baselineShift = BaselineShift(-0.2f),
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    ),
    TextStyle(
        fontFamily = interMedium,
        fontSize = 29.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    )
)
