package llc.amplitudo.libertas.core.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Wraps Text with softWrap always off, so lines break only at explicit newlines and over-long
 * lines are clipped by default. maxLines caps those lines at 10. Explicit size, spacing and line
 * height override textStyle.
 */
@Composable
fun CustomText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color,
    textAlign: TextAlign = TextAlign.Start,
    textDecoration: TextDecoration? = TextDecoration.None,
    textStyle: TextStyle,
    textSize: TextUnit = textStyle.fontSize,
    maxLines: Int = 10,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    letterSpacing: TextUnit = TextUnit.Unspecified,
) = Text(
    modifier = modifier,
    text = text,
    color = color,
    fontSize = textSize,
    letterSpacing = letterSpacing,
    textDecoration = textDecoration,
    textAlign = textAlign,
    lineHeight = lineHeight,
    overflow = overflow,
    softWrap = false,
    maxLines = maxLines,
    style = textStyle,
)
