/*
 * Defines the app's palette as opaque ARGB constants and bundles the brand ones into a
 * LibertasColors set for composition. Each literal reads 0xAARRGGBB, so the leading FF gives full
 * opacity. LocalLibertasColors holds only a placeholder default in which every slot is
 * Color.Unspecified. libertasColors is a filled set of the same shape, with each field copied from
 * the matching constant.
 */
package llc.amplitudo.libertas.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

val Purple80 = Color(0xFFD0BCFF)
val PurpleGrey80 = Color(0xFFCCC2DC)
val Pink80 = Color(0xFFEFB8C8)

/**
 * Example: 0xFF6650a4 splits into alpha FF, red 66, green 50 and blue a4.
 */
val Purple40 = Color(0xFF6650a4)
val PurpleGrey40 = Color(0xFF625b71)
val Pink40 = Color(0xFF7D5260)

val PrimaryColor = Color(0xFF112140)
val SecondaryColor = Color(0xFF61617B)
val RedBannerColor = Color(0xFFC72C41)
val DarkBlue = Color(0xFF001E31)
val LightBlue = Color(0xFFB9D9EB)
val White = Color(0xFFFFFFFF)
val Gray = Color(0xFFD9D9D9)
val Black = Color(0xFF000000)
val DividerColor = Color(0xFFECECEC)
val ChipColor = Color(0xFFD5D8DC)

val OkularTopBarColor = Color(0xFF009AF1)
val VijestiTopBarColor = Color(0xFF9747FF)
val ZivotTopBarColor = Color(0xFFC72C41)
val ZeneTopBarColor = Color(0xFFD85C89)

/**
 * This has the same value as PrimaryColor, 0xFF112140, and ZivotTopBarColor repeats
 * RedBannerColor, so changing one of a pair leaves the other as it was.
 */
val OkularBanerColor = Color(0xFF112140)
val VijestiBannerColor = Color(0xFF4B1196)
val ZivotBannerColor = Color(0xFF660613)
val ZeneBannerColor = Color(0xFF8F0738)
val WeatherBannerColor = Color(0xFFC0D4FC)

/**
 * staticCompositionLocalOf does not track reads, so providing a different LibertasColors
 * recomposes the whole provided subtree. Composables that read it with no provider above them get
 * Color.Unspecified.
 */
val LocalLibertasColors = staticCompositionLocalOf {
    LibertasColors(
        primaryColor = Color.Unspecified,
        secondaryColor = Color.Unspecified,
        redBannerColor = Color.Unspecified,
        darkBlue = Color.Unspecified,
        lightBlue = Color.Unspecified,
        white = Color.Unspecified,
        gray = Color.Unspecified,
        black = Color.Unspecified,
        dividerColor = Color.Unspecified,
        chipColor = Color.Unspecified,
        okularTopBarColor = Color.Unspecified,
        vijestiTopBarColor = Color.Unspecified,
        zivotTopBarColor = Color.Unspecified,
        zeneTopBarColor = Color.Unspecified,
        okularBannerColor = Color.Unspecified,
        vijestiBannerColor = Color.Unspecified,
        zivotBannerColor = Color.Unspecified,
        zeneBannerColor = Color.Unspecified,
        weatherBannerColor = Color.Unspecified
    )
}

val libertasColors: LibertasColors = LibertasColors(
    primaryColor = PrimaryColor,
    secondaryColor = SecondaryColor,
    redBannerColor = RedBannerColor,
    darkBlue = DarkBlue,
    lightBlue = LightBlue,
    white = White,
    gray = Gray,
    black = Black,
    dividerColor = DividerColor,
    chipColor = ChipColor,
    okularTopBarColor = OkularTopBarColor,
    vijestiTopBarColor = VijestiTopBarColor,
    zivotTopBarColor = ZivotTopBarColor,
    zeneTopBarColor = ZeneTopBarColor,
    okularBannerColor = OkularBanerColor,
    vijestiBannerColor = VijestiBannerColor,
    zivotBannerColor = ZivotBannerColor,
    zeneBannerColor = ZeneBannerColor,
    weatherBannerColor = WeatherBannerColor
)
