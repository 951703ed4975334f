/*
 * Binds one news item's id into a no-argument click handler for its card.
 */
package llc.amplitudo.libertas.presentation.home

import llc.amplitudo.libertas.domain.model.SingleNews

internal fun NewsCardClick(onNewsCardClick: (Int) -> Unit, news:SingleNews)
=  {onNewsCardClick(news.id)}
