/*
 * Renders only a loader while the splash view model fetches slogans and navigates.
 */
package llc.amplitudo.libertas.presentation.splash

import androidx.compose.runtime.Composable
import llc.amplitudo.libertas.core.components.Loader

@Composable
fun SplashScreen(viewModel: SplashViewModel) {
    Loader()
}
