/*
 * Renders a donation prompt as a full-width card in the theme's primary color. A centered column
 * stacks the logo image, a centered support message and a white button labeled from string
 * resources. Both texts go through CustomText, so each wraps and is clipped past its default of
 * ten lines. The logo has no content description.
 */
package llc.amplitudo.libertas.core.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import llc.amplitudo.libertas.R
import llc.amplitudo.libertas.ui.theme.LibertasTheme

/**
 * Card with the logo, a support message and a button. onClick fires only from the button, since
 * the card itself has no click handler.
 */
@Composable
fun DonateCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The caller's modifier is chained after the built-in fillMaxWidth and 15dp vertical padding,
    // so it adds to them rather than replacing them. For example, passing padding(horizontal =
    // 16.dp) keeps the outer 15dp above and below and also insets the card 16dp on each side.
    // Inside, the column adds another 15dp top and bottom, and each item but the button adds 15dp
    // below itself. The image and the message are therefore spaced 15dp apart, and the button sits
    // 15dp under the message.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 15.dp)
            .then(modifier),
        shape = RoundedCornerShape(15.dp),
        colors = CardDefaults.cardColors(LibertasTheme.colors.primaryColor),
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 15.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                content = {
                    Image(
                        modifier = Modifier
                            .padding(bottom = 15.dp),
                        painter = painterResource(R.drawable.ic_libertas_press),
                        contentDescription = null,
                    )
                    CustomText(
                        modifier = Modifier
                            .padding(bottom = 15.dp),
                        text = stringResource(R.string.support_libertas),
                        color = LibertasTheme.colors.white,
                        textAlign = TextAlign.Center,
                        style = LibertasTheme.typography.poppinsRegular14,
                        lineHeight = 24.sp
                    )
                    Button(
                        onClick = { onClick() },
                        shape = RoundedCornerShape(15.dp),
                        colors = ButtonDefaults.buttonColors(LibertasTheme.colors.white),
                        content = {
                            CustomText(
                                modifier = Modifier
                                    .padding(horizontal = 15.dp),
                                text = stringResource(R.string.donate),
                                color = LibertasTheme.colors.black,
                                style = LibertasTheme.typography.poppinsRegular14,
                                lineHeight = 18.sp
                            )
                        }
                    )
                }
            )
        }
    )
}
