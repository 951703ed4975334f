/*
 * Click callback object whose invoke simply calls the shareNews function it holds.
 */
package llc.amplitudo.libertas.presentation.news

class NoRippleShareNewsClick(private val shareNews: () -> Unit) : () -> Unit {
    override fun invoke() {
        shareNews.invoke()
    }
}
