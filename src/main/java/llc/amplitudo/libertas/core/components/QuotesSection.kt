/*
 * Renders one quote as a centered vertical card: a circular author photo loaded from
 * quotes.photo.path, then the author's name and description in upper case, then the quote text
 * wrapped in literal double quotes. All four children sit in a single full-width Column, so their
 * order in the code is their top-to-bottom order on screen. The three text lines differ only in
 * color, spacing and theme style.
 */
package llc.amplitudo.libertas.core.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import llc.amplitudo.libertas.domain.model.Quotes
import llc.amplitudo.libertas.ui.theme.LibertasTheme

@Composable
fun QuotesSection(quotes: Quotes) {
    // The two padding calls stack, giving 50dp on the left and right and 40dp above the photo.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 50.dp)
            .padding(top = 40.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Clip comes before size, so the 150dp box is cut to a circle, and Crop fills that circle
        // without empty bars.
        AsyncImage(
            model = quotes.photo.path,
            contentDescription = null,
            modifier = Modifier
                .clip(CircleShape)
                .size(150.dp),
            contentScale = ContentScale.Crop
        )
        CustomText(
            modifier = Modifier
                .padding(top = 20.dp)
                .padding(horizontal = 20.dp),
            text = quotes.author.uppercase(),
            color = LibertasTheme.colors.primaryColor,
            textAlign = TextAlign.Center,
            style = LibertasTheme.typography.poppinsSemiBold18
        )
        CustomText(
            text = quotes.authorDescription.uppercase(),
            color = LibertasTheme.colors.secondaryColor,
            textAlign = TextAlign.Center,
            style = LibertasTheme.typography.poppinsRegular12
        )
        CustomText(
            modifier = Modifier
                .padding(top = 20.dp),
            text = "\"${quotes.content}\"",
            color = LibertasTheme.colors.primaryColor,
            textAlign = TextAlign.Center,
            style = LibertasTheme.typography.poppinsSemiBold22
        )
    }
}
