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
 * Wraps Text with softWrap on, so over-long lines wrap and text past maxLines (10 by default) is
 * clipped. Explicit size, spacing and line height override style.
 */
@Composable
fun CustomText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color,
    textAlign: TextAlign = TextAlign.Start,
    textDecoration: TextDecoration? = TextDecoration.None,
    style: TextStyle,
    textSize: TextUnit = style.fontSize,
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
    softWrap = true,
    maxLines = maxLines,
    style = style,
)
