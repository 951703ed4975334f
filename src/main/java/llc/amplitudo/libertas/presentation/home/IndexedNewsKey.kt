/*
 * Turns a key function of index and news item into a function of index alone, fetching the item at
 * that position from items before calling key.
 */
package llc.amplitudo.libertas.presentation.home

import llc.amplitudo.libertas.domain.model.SingleNews

class IndexedNewsKey(
  internal val key: (index: Int, item: SingleNews) -> Any,
  internal val items: List<SingleNews>,
) : (Int) -> Any {
  override operator fun invoke(index: Int): Any {
    // An index outside items throws here, before key is called.
    val item: SingleNews = items.get(index)
    return key(index, item)
  }
}
