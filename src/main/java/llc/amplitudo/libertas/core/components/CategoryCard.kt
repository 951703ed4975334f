/*
 * Draws a full-width category header bar with a bold white title on a rounded background in the
 * theme's primary colour. An uppercase "see all" label and a right arrow can optionally follow the
 * title. Tapping anywhere on the bar calls onClick.
 */
package llc.amplitudo.libertas.core.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import llc.amplitudo.libertas.R
import llc.amplitudo.libertas.core.utils.noRippleClickable
import llc.amplitudo.libertas.ui.theme.LibertasTheme

@Composable
fun CategoryCard(
    text: String,
    modifier: Modifier = Modifier,
    isTextVisible: Boolean = true,
    onClick: () -> Unit
) {

    // The caller's modifier comes first through then, so any size or padding it sets wraps outside
    // the click area, background and inner padding added here.
    Row(
        modifier = modifier.then(
            Modifier
                .noRippleClickable {
                    // The click handler is attached before the padding, so the padded area also
                    // counts as part of the tap target.
                    onClick()
                }.fillMaxWidth()
                .background(LibertasTheme.colors.primaryColor, RoundedCornerShape(4.dp))
                .padding(horizontal = 10.dp, vertical = 8.dp)
        ), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically
    ) {
        // Because of SpaceBetween, the title stays at the start and the see-all group sits at the
        // end; when that group is hidden, the title stands alone at the start.
        CustomText(text = text, color = LibertasTheme.colors.white, style = LibertasTheme.typography.siseriffLtStdBold20)

        // When isTextVisible is false, both the label and the arrow are left out, not just the
        // text.
        if (isTextVisible) {
            Row(
                Modifier.fillMaxHeight(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start
            ) {
                CustomText(
                    modifier = Modifier.padding(end = 3.dp).wrapContentHeight(),
                    text = stringResource(R.string.see_all).uppercase(),
                    color = LibertasTheme.colors.white,
                    textAlign = TextAlign.Center,
                    style = LibertasTheme.typography.poppinsSemiBold14
                )


                // With a null contentDescription, accessibility services skip the arrow and read
                // only the see-all text.
                Icon(painterResource(R.drawable.ic_arrow_right), contentDescription = null, modifier = Modifier, tint = LibertasTheme.colors.white)
            }
        }
    }

}
