package llc.amplitudo.libertas.presentation.home

/**
 * Forwards whatever id the caller supplies straight to onNewsCardClick.
 */
internal fun FirstNewsIdClick(onNewsCardClick: (Int) -> Unit)
=  { id: Int -> onNewsCardClick(id)}
