/*
 * Builds the WebView that shows a news article. It enables JavaScript and installs
 * NewsWebViewClient, so tapped links go either to uriHandler or to onUrlClick. It also hands the
 * activity to CustomChromeClient as the chrome client. Its (Context) -> WebView shape is that of a
 * view factory, and NewsWebViewUpdate has the matching (WebView) -> Unit shape for loading the
 * content afterwards.
 */
package llc.amplitudo.libertas.presentation.news

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.UriHandler
import androidx.core.content.res.ResourcesCompat

import com.google.android.material.textview.MaterialTextView

import llc.amplitudo.libertas.R
import llc.amplitudo.libertas.core.utils.CustomChromeClient

internal class NewsWebViewFactory(
    private val activity: ComponentActivity,
    private val uriHandler: UriHandler,
    private val onUrlClick: (Int) -> Unit
) : (Context) -> WebView {
    @SuppressLint("SetJavaScriptEnabled")
    override fun invoke(context: Context): WebView {
        return WebView(context).apply {
            // JavaScript is switched on so scripts inside the loaded article HTML can run; the
            // lint warning for this is suppressed on invoke.
            settings.javaScriptEnabled = true
            // Lets page scripts open windows without a user gesture.
            settings.javaScriptCanOpenWindowsAutomatically = true
            webViewClient = WebViewClient()
            // This client is the one in effect, because it replaces the plain WebViewClient
            // assigned on the line before.
            webViewClient = NewsWebViewClient(uriHandler, onUrlClick)
            webChromeClient = CustomChromeClient(activity)
            val tv = MaterialTextView(context)
            tv.typeface = ResourcesCompat.getFont(context, R.font.poppins_medium)
            tv.textSize = 25f
        }
    }
}
