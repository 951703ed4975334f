/*
 * Draws text that shrinks itself until it fits. The font size lives in remembered state, and every
 * layout result that overflows its height or ellipsizes its last line scales that size down. Each
 * change recomposes the Text and triggers another layout pass, which repeats until neither
 * condition holds.
 */
package llc.amplitudo.libertas.core.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

@Composable
fun ResponsiveText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color,
    textAlign: TextAlign = TextAlign.Center,
    textDecoration: TextDecoration = TextDecoration.None,
    style: TextStyle,
    targetTextSizeHeight: TextUnit = style.fontSize,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    maxLines: Int = 1
) {
    // Seeded once from targetTextSizeHeight; because remember has no key, a later change to that
    // argument or to style does not reset a size that has already shrunk.
    val textSize = remember { mutableStateOf(targetTextSizeHeight) }
    // Shrinks the font size on each layout pass while the text overflows or gets ellipsized
    val onTextLayout = remember(textSize) {
        { result: TextLayoutResult ->
            val lastLineIndex = result.lineCount - 1
            if (result.didOverflowHeight) {
                textSize.value *= TEXT_SCALE_REDUCTION_INTERVAL
            }
            // Both checks can fire in the same pass, so one layout may cut the size twice, for
            // example from 20sp straight to 16.2sp.
            if (result.isLineEllipsized(lastLineIndex)) {
                textSize.value *= TEXT_SCALE_REDUCTION_INTERVAL
            }
        }
    }

    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = textSize.value,
        fontStyle = style.fontStyle,
        fontWeight = style.fontWeight,
        fontFamily = style.fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = style.lineHeight,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        onTextLayout = onTextLayout
    )
}

/**
 * Each reduction keeps 90% of the size: 20sp becomes 18sp, then 16.2sp.
 */
private const val TEXT_SCALE_REDUCTION_INTERVAL = 0.9f
