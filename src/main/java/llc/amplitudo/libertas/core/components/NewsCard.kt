/*
 * Renders one news item as a fixed-size, clickable card: a cropped cover image on top, then author
 * and formatted publish date on one row, then the super title and title. The card's own width,
 * height and clipping are set before the caller's modifier is chained on.
 */
package llc.amplitudo.libertas.core.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import llc.amplitudo.libertas.core.utils.formatDateNewsPublished
import llc.amplitudo.libertas.domain.model.SingleNews
import llc.amplitudo.libertas.ui.theme.LibertasTheme

@Composable
fun NewsCard(
    modifier: Modifier = Modifier,
    news: SingleNews,
    onClick: () -> Unit
) {
    // With clip placed before clickable, the click ripple stays inside the 14 dp rounded corners.
    // The 370 dp height leaves 170 dp for the text block under the 200 dp image.
    val cardModifier = Modifier
        .fillMaxWidth()
        .height(370.dp)
        .clip(RoundedCornerShape(14.dp))

    // The caller's modifier is appended last, so the earlier fixed height already constrains any
    // size it sets and cannot enlarge the card.
    Card(
        modifier = cardModifier
            .clickable { onClick() }
            .then(modifier),
        colors = CardDefaults.cardColors(
            containerColor = LibertasTheme.colors.white
        )
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.Start
        ) {
            // A null contentDescription marks the image as decorative for accessibility. Crop
            // fills the 200 dp box and trims the overflow while keeping the aspect ratio.
            AsyncImage(
                model = news.coverPhoto.path,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp),
                contentScale = ContentScale.Crop
            )
            // weight(1f) gives this block the 170 dp left below the image, minus 20 dp of vertical
            // padding.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 14.dp, vertical = 10.dp),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.Start
            ) {
                // SpaceBetween keeps the author at the start and the date at the far end of the
                // row.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    CustomText(
                        text = news.author,
                        color = LibertasTheme.colors.primaryColor,
                        style = LibertasTheme.typography.poppinsMedium14
                    )
                    CustomText(
                        text = news.publishedAt.formatDateNewsPublished(),
                        color = LibertasTheme.colors.primaryColor,
                        style = LibertasTheme.typography.poppinsRegular12
                    )
                }
                // The two-line limits on super title and title help keep the text inside the fixed
                // card height.
                CustomText(
                    text = news.superTitle,
                    color = LibertasTheme.colors.secondaryColor,
                    style = LibertasTheme.typography.poppinsRegular12,
                    maxLines = 2
                )
                CustomText(
                    text = news.title,
                    color = LibertasTheme.colors.primaryColor,
                    style = LibertasTheme.typography.poppinsSemiBold18,
                    maxLines = 2
                )
            }
        }
    }
}
