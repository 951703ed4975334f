/*
 * Holds twenty Compose TextStyle values together in one immutable object, so one value can carry a
 * full set of text styles.
 */
package llc.amplitudo.libertas.ui.theme

import androidx.compose.ui.text.TextStyle

/**
 * No property has a default, so every style must be passed in; copy can replace single styles and
 * equality compares all twenty.
 */
data class LibertasTypography(
    val poppinsLight14: TextStyle,
    val poppinsRegular12: TextStyle,
    val poppinsRegular14: TextStyle,
    val poppinsRegular16: TextStyle,
    val poppinsRegular20: TextStyle,
    val poppinsMedium14: TextStyle,
    val poppinsMedium18: TextStyle,
    val poppinsSemiBold12: TextStyle,
    val poppinsSemiBold13: TextStyle,
    val poppinsSemiBold14: TextStyle,
    val poppinsSemiBold16: TextStyle,
    val poppinsSemiBold18: TextStyle,
    val poppinsSemiBold20: TextStyle,
    val poppinsSemiBold22: TextStyle,
    val poppinsSemiBold24: TextStyle,
    val siseriffLtStdRegular20: TextStyle,
    val siseriffLtStdRegular32: TextStyle,
    val siseriffLtStdBold20: TextStyle,
    val siseriffLtStdBold32: TextStyle,
    val interMedium29: TextStyle
)
