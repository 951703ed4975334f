/*
 * Draws a full-width colored strip whose white slogan text scrolls sideways in a loop. The strip
 * color comes from the rubric when one is given, otherwise from the theme's red banner color.
 */
package llc.amplitudo.libertas.core.components

import androidx.compose.foundation.MarqueeAnimationMode
import androidx.compose.foundation.MarqueeSpacing
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import llc.amplitudo.libertas.core.utils.getColorBannerByRubric
import llc.amplitudo.libertas.ui.theme.LibertasTheme

@Composable
fun AutoScrollingBanner(slogan: String, rubricId: Int? = null) {
    // A null rubricId skips the rubric lookup and uses the theme red.
    val bannerColor = rubricId?.let { getColorBannerByRubric(it) } ?: LibertasTheme.colors.redBannerColor

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(bannerColor)
            .padding(vertical = 10.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // The marquee starts at once, without waiting for focus, and runs Int.MAX_VALUE iterations
        // with zero gap between loops. The slogan plus three spaces is repeated ten times, so "Hi"
        // becomes a 50-character string of evenly spaced copies.
        CustomText(
            modifier = Modifier.basicMarquee(
                iterations = Int.MAX_VALUE,
                animationMode = MarqueeAnimationMode.Immediately,
                spacing = MarqueeSpacing(0.dp)
            ),
            text = (slogan + "   ").repeat(10),
            color = LibertasTheme.colors.white,
            style = LibertasTheme.typography.poppinsSemiBold12
        )
    }
}
