/*
 * Loads bundled font resources, each into its own single-font FontFamily. Every family holds one
 * file with the default normal weight and style, so the weight comes from picking the family.
 * Setting fontWeight on a family lets Compose synthesize the style instead of choosing another
 * file.
 */
package llc.amplitudo.libertas.ui.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import llc.amplitudo.libertas.R

val poppinsBlack = FontFamily(Font(R.font.poppins_black))
val poppinsBold = FontFamily(Font(R.font.poppins_bold))
val poppinsExtraBold = FontFamily(Font(R.font.poppins_extra_bold))
val poppinsExtraLight = FontFamily(Font(R.font.poppins_extra_light))
val poppinsLight = FontFamily(Font(R.font.poppins_light))

val poppinsMedium = FontFamily(Font(R.font.poppins_medium))
val poppinsRegular = FontFamily(Font(R.font.poppins_regular))
val poppinsSemiBold = FontFamily(Font(R.font.poppins_semi_bold))

val siseriffLtStdRegular = FontFamily(Font(R.font.siseriff_lt_std_regular))
val siseriffLtStdBold = FontFamily(Font(R.font.siseriff_lt_std_bold))

val interMedium = FontFamily(Font(R.font.inter_medium))
