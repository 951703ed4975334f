/*
 * Supplies the donate screen's content as a composable lambda that receives the scaffold's inner
 * padding. It builds a column of six themed text blocks from string resources, followed by a row
 * of three logo images. Only the top inset is taken from that padding, so the bottom and side
 * insets are ignored and the fixed 35dp horizontal padding is used instead.
 */
package llc.amplitudo.libertas.presentation.donate

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import llc.amplitudo.libertas.R
import llc.amplitudo.libertas.core.components.CustomText
import llc.amplitudo.libertas.ui.theme.LibertasTheme

/**
 * In [content] the top inset padding comes before the background, so the tint starts below the
 * inset; the horizontal padding comes after, so the tint spans the full width.
 */
object DonateScreenBody {
    // Donation info and supporter logos, laid out below the top inner padding
    internal val content: @Composable (PaddingValues) -> Unit = { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = innerPadding.calculateTopPadding())
                .background(LibertasTheme.colors.black.copy(alpha = 0.01F))
                .padding(horizontal = 35.dp),
            verticalArrangement = Arrangement.spacedBy(35.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The 20dp top padding is on the first text only and pushes the block down from the
            // tinted top edge. The 35dp spacedBy gap separates each of the six texts and the logo
            // row, and any entry added here gets the same gap and style.
            CustomText(modifier = Modifier.padding(top = 20.dp), text = stringResource(id = R.string.libertas_is_free), color = LibertasTheme.colors.primaryColor, style = LibertasTheme.typography.poppinsSemiBold16)
            CustomText(modifier = Modifier, text = stringResource(id = R.string.be_with_us_and_support), color = LibertasTheme.colors.primaryColor, style = LibertasTheme.typography.poppinsSemiBold16)
            CustomText(modifier = Modifier, text = stringResource(id = R.string.bank_account), color = LibertasTheme.colors.primaryColor, style = LibertasTheme.typography.poppinsSemiBold16)
            CustomText(modifier = Modifier, text = stringResource(id = R.string.iban), color = LibertasTheme.colors.primaryColor, style = LibertasTheme.typography.poppinsSemiBold16)
            CustomText(modifier = Modifier, text = stringResource(id = R.string.nlb_bank), color = LibertasTheme.colors.primaryColor, style = LibertasTheme.typography.poppinsSemiBold16)
            CustomText(modifier = Modifier, text = stringResource(id = R.string.libertas_press_helped), color = LibertasTheme.colors.primaryColor, style = LibertasTheme.typography.poppinsSemiBold16)
            // The height is fixed at 100dp before the 15dp top padding is applied, so the padding
            // comes out of that height and the logos get 85dp. This padding adds to the column's
            // 35dp gap above the row.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp)
                    .padding(top = 15.dp)
            ) {
                // Each logo has weight 1f, so the width left after the two 10dp gaps is split
                // equally three ways, and fillMaxHeight stretches each image to the 85dp.
                // contentDescription is null, so accessibility services treat the images as
                // decorative.
                Image(painter = painterResource(id = R.drawable.embassy_png), contentDescription = null, modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight())
                Image(painter = painterResource(id = R.drawable.ministarstvo_png), contentDescription = null, modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight())
                Image(painter = painterResource(id = R.drawable.osce_png), contentDescription = null, modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight())
            }
        }
    }
}
