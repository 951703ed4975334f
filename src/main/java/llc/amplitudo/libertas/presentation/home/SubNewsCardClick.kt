/*
 * Wraps the id-taking click callback in a lambda that forwards each id unchanged.
 */
package llc.amplitudo.libertas.presentation.home

internal fun SubNewsCardClick(onNewsCardClick: (Int) -> Unit)
=  { id: Int -> onNewsCardClick(id)}
