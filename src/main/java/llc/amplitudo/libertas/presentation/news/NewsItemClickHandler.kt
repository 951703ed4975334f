/*
 * Passes each news id it receives straight to the navigateToSingleNews callback.
 */
package llc.amplitudo.libertas.presentation.news

internal class NewsItemClickHandler(private val navigateToSingleNews: (Int) -> Unit) : (Int) -> Unit {
    override fun invoke(newsId: Int) {
        navigateToSingleNews(newsId)
    }
}
