/*
 * Renders a compact news row of fixed height, with the cover photo on the left and the publish
 * date and title on the right, and passes the item's id to the caller when tapped. The card's own
 * modifier chain is fixed, and the caller's modifier is added at its end. The two halves of the
 * row share the width by layout weights.
 */
package llc.amplitudo.libertas.core.components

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
import llc.amplitudo.libertas.core.utils.noRippleClickable
import llc.amplitudo.libertas.domain.model.SingleNews
import llc.amplitudo.libertas.ui.theme.LibertasTheme

@Composable
fun SubNewsCard(
    modifier: Modifier = Modifier,
    singleNews: SingleNews,
    onClick: (newsId: Int) -> Unit
) {
    // The caller's modifier is appended with then after the fixed chain rather than used as its
    // start, so the full width, the 120.dp height, the clip, the vertical padding and the tap
    // handler always come first. The click target sits inside the padding.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(120.dp)
            .clip(RoundedCornerShape(14.dp))
            .padding(horizontal = 0.dp, vertical = 10.dp)
            .noRippleClickable { onClick(singleNews.id) }
            .then(modifier),
        colors = CardDefaults.cardColors(containerColor = LibertasTheme.colors.white),
        content = {
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The weights 1 and 1.5 split the row width 1/2.5 and 1.5/2.5, so the image gets
                // 40% and the text block 60%. Crop fills that slot without letting the image spill
                // out. The null content description leaves the image unannounced.
                AsyncImage(
                    model =  singleNews.coverPhoto.path,
                    contentDescription = null,
                    modifier = Modifier.weight(1f),
                    contentScale = ContentScale.Crop,
                )
                Row(
                    modifier = Modifier
                        .padding(horizontal = 13.dp, vertical = 10.dp)
                        .weight(1.5f),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.SpaceEvenly,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The raw publishedAt value goes through formatDateNewsPublished before
                        // display.
                        CustomText(
                            text = singleNews.publishedAt.formatDateNewsPublished(),
                            color = LibertasTheme.colors.primaryColor,
                            style = LibertasTheme.typography.poppinsRegular12,
                        )

                        // Three lines at most keep a long title inside the fixed card height.
                        CustomText(
                            text = singleNews.title,
                            color = LibertasTheme.colors.primaryColor,
                            style = LibertasTheme.typography.poppinsSemiBold14,
                            maxLines = 3
                        )
                    }
                }
            }
        }
    )
}
