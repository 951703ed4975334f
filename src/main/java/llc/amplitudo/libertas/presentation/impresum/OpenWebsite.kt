/*
 * Opens the fixed site address through the Compose UriHandler when invoked as a click handler.
 */
package llc.amplitudo.libertas.presentation.impresum

import androidx.compose.ui.platform.UriHandler

class OpenWebsite(private val uriHandler: UriHandler) : () -> Unit {
    override fun invoke() {
        uriHandler.openUri("https://www.newsdesk.example")
    }
}
