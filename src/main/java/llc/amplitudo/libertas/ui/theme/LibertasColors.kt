package llc.amplitudo.libertas.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Custom color scheme for the Libertas app.
 */
data class LibertasColors(
    val primaryColor: Color,
    val secondaryColor: Color,
    val redBannerColor: Color,
    val darkBlue: Color,
    val lightBlue: Color,
    val white: Color,
    val gray: Color,
    val black: Color,
    val dividerColor: Color,
    val chipColor: Color,

    // Top bar background colors
    val okularTopBarColor: Color,
    val vijestiTopBarColor: Color,
    val zivotTopBarColor: Color,
    val zeneTopBarColor: Color,

    // Banner colors
    val okularBannerColor: Color,
    val vijestiBannerColor: Color,
    val zivotBannerColor: Color,
    val zeneBannerColor: Color,
    val weatherBannerColor: Color
)
