/*
 * Wraps content in the app's own colour and typography objects via composition locals, so screens
 * read them from those locals rather than from the Material theme.
 */
package llc.amplitudo.libertas.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

private val DarkColorScheme = darkColorScheme(
    primary = Purple80,
    secondary = PurpleGrey80,
    tertiary = Pink80
)

private val LightColorScheme = lightColorScheme(
    primary = Purple40,
    secondary = PurpleGrey40,
    tertiary = Pink40
)

@Composable
fun LibertasTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = true,
    content: @Composable () -> Unit
) {
    // Composables inside content that read LocalLibertasColors or LocalLibertasTypography get
    // these objects. Outside this provider, the typography local falls back to its all-default
    // value.
    CompositionLocalProvider(
        LocalLibertasColors provides libertasColors,
        LocalLibertasTypography provides libertasTypography,
        content = content
    )
}
