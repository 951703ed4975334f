/*
 * Renders a rounded weather banner row with a fixed place label on the left and, on the right, a
 * remote weather icon, the temperature and a "c" suffix. The only data shown comes from the
 * Weather passed in. The caller's modifier is applied first, and the card's own width, clip,
 * background, border and padding are chained after it with then.
 */
package llc.amplitudo.libertas.core.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import llc.amplitudo.libertas.domain.model.Weather
import llc.amplitudo.libertas.ui.theme.LibertasTheme

@Composable
fun WeatherCard(
    modifier: Modifier = Modifier,
    weather: Weather
) {
    // Padding comes after the border in the chain, so content is inset 8dp vertically and
    // 20dp/15dp horizontally inside the border. SpaceBetween pushes the label and the weather
    // group to opposite ends.
    Row(
        modifier = modifier
            .then(
                Modifier
                    .fillMaxWidth()
                    .clip(shape = RoundedCornerShape(8.dp))
                    .background(
                        color = LibertasTheme.colors.weatherBannerColor,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .border(
                        width = 2.dp,
                        color = LibertasTheme.colors.white,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(vertical = 8.dp)
                    .padding(start = 20.dp, end = 15.dp)
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CustomText(
            text = "Podgorica, Crna Gora",
            color = LibertasTheme.colors.primaryColor,
            style = LibertasTheme.typography.poppinsMedium18
        )
        Row(
            modifier = Modifier.fillMaxHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription leaves the icon without an accessibility label. Fit scales
            // it to fit inside the fixed 30dp box, and the 2dp end padding separates it from the
            // number.
            AsyncImage(
                model = weather.icon,
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 2.dp)
                    .size(30.dp),
                contentScale = ContentScale.Fit
            )
            // The temperature is shown exactly as toString gives it, with no rounding or unit
            // added here.
            CustomText(
                text = weather.temp.toString(),
                color = LibertasTheme.colors.primaryColor,
                style = LibertasTheme.typography.interMedium29
            )
            // Arrangement.Start adds no gap, so the suffix sits directly after the number in the
            // same style.
            CustomText(
                text = "c",
                color = LibertasTheme.colors.primaryColor,
                style = LibertasTheme.typography.interMedium29
            )
        }
    }
}
