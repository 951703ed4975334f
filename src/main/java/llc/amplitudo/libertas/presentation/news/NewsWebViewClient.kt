/*
 * Decides what happens when a link is tapped inside the article WebView. Links whose http or https
 * host is the portal's own domain are parsed for a trailing numeric id, which is reported through
 * onUrlClick. All other links are handed to the Compose UriHandler and kept out of the WebView.
 */
package llc.amplitudo.libertas.presentation.news

import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.compose.ui.platform.UriHandler

import timber.log.Timber

internal class NewsWebViewClient(private val uriHandler: UriHandler,
                                 private val onUrlClick: (Int) -> Unit) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        Timber.e("url $url")
        return if (isInternalUrl(url)) {
            // Internal links end with the news id
            val parts = url.split("/").filter { it.isNotBlank() }
            val id = parts.lastOrNull()?.toIntOrNull()
            id?.let {
                onUrlClick(id)
            }
            // Returning false lets the WebView go on loading the internal URL itself, whether or
            // not an id was found.
            false
        } else {
            uriHandler.openUri(url)
            // Returning true stops the WebView from loading the external URL, which uriHandler has
            // already opened.
            true
        }
    }

    private fun isInternalUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        // A URL with no scheme, or with a scheme other than http or https (mailto:, for example),
        // counts as external.
        val scheme = uri.scheme?.lowercase() ?: return false
        if (scheme != "http" && scheme != "https") return false
        val host = uri.host?.lowercase() ?: return false
        // Both sides are lowercased, so the match ignores case. It accepts the exact host or any
        // subdomain. A host such as othernewsportal.example fails both checks because the suffix
        // includes the leading dot.
        return host == "newsportal.example" || host.endsWith(".newsportal.example")
    }
}
