/*
 * Loads the selected article into a WebView. It paints the view white and, when the NewsState
 * holds single-news content, wraps that HTML fragment in a full page with a fixed stylesheet. The
 * page is then loaded as an in-memory document rather than fetched from a URL. The content is read
 * from the NewsState captured at construction. The (WebView) -> Unit shape matches an update
 * callback paired with the factory in NewsWebViewFactory.
 */
package llc.amplitudo.libertas.presentation.news

import android.webkit.WebView

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * Holds the state passed in at construction; every invoke reads singleNews from it again.
 */
internal class NewsWebViewUpdate(private val state: NewsState) : (WebView) -> Unit {
    override fun invoke(webView: WebView) {
        // The background is set on every call and before the content check, so the view is white
        // even when there is nothing to load.
        webView.setBackgroundColor(Color.White.toArgb())
        // If singleNews or its content is null, nothing is loaded and the WebView keeps whatever
        // it showed before. An empty string is not null, so it still loads the styled but empty
        // page.
        if (state.singleNews?.content != null) {
            webView.loadDataWithBaseURL(
                null, " <html>\n" +
                        "       <head>\n" +
                        "         <meta name=\"viewport\" content=\"width=device-width," +
                        "minimum-scale=1.0, maximum-scale=1.0\" />\n" +
                        "         <style>\n" +
                        "           @font-face {\n" +
                        "             font-family: 'Poppins';\n" +
                        "             font-weight: normal;\n" +
                        "             src: url(\"file:///android_res/font/poppins_regular\") format('truetype');\n" +
                        "           }\n" +
                        "           @font-face {\n" +
                        "             font-family: \"Poppins\";\n" +
                        "             font-weight: bold;\n" +
                        "             src: url(\"file:///android_res/font/poppins_bold\");\n" +
                        "           }\n" +
                        "           * {\n" +
                        "             font-family: 'Poppins';\n" +
                        "             font-size: 14;\n" +
                        "             color: #112140;\n" +
                        "             margin: 0;\n" +
                        "             padding: 0;\n" +
                        "           }\n" +
                        "           blockquote {\n" +
                        "                margin: 20px 0 30px;\n" +
                        "                padding-left: 20px;\n" +
                        "                border-left: 5px solid #c72c41;\n" +
                        "                font-weight: bold;\n" +
                        "           }\n" +
                        "           pre {\n" +
                        "                display: flex;\n" +
                        "                white-space: pre-wrap;\n" +
                        "                background-color: #dedfe0;\n" +
                        "                font-weight: bold;\n" +
                        "                padding: 20px;\n" +
                        "                margin: 5px;\n" +
                        "                overflow-wrap: break-word;\n" +
                        "                text-align: left;\n" +
                        "                box-sizing: border-box;\n" +
                        "           }\n" +
                        "           /* unvisited link */\n" +
                        "            a:link {\n" +
                        "                color: red;\n" +
                        "            }\n" +
                        "\n" +
                        "            /* visited link */\n" +
                        "            a:visited {\n" +
                        "                color: green;\n" +
                        "            }\n" +
                        "            \n" +
                        "            /* mouse over link */\n" +
                        "            a:hover {\n" +
                        "                color: hotpink;\n" +
                        "            }\n" +
                        "            \n" +
                        "            /* selected link */\n" +
                        "            a:active {\n" +
                        "                color: blue;\n" +
                        "            } \n" +
                        "           img {\n" +
                        "             display: inline;\n" +
                        "             height:auto;\n" +
                        "             max-width: 100%;\n" +
                        "           }\n" +
                        "           iframe {\n" +
                        "             display: inline;\n" +
                        "             height:200px;\n" +
                        "             width:100%;\n" +
                        "             allowfullscreen= \"0\";\n" +
                        "             }\n" +
                        "         </style>\n" +
                        "       </head>\n" +
                        "       <body>" +
                        state.singleNews.content +
                        "</body></html>", "text/html", "UTF-8", null
            )
        }
    }
}
