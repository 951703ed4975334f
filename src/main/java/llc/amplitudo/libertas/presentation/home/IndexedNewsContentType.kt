/*
 * Maps any list index to a null content type, after first checking that the index lies within
 * items.
 */
package llc.amplitudo.libertas.presentation.home

import llc.amplitudo.libertas.domain.model.SingleNews

class IndexedNewsContentType(
  internal val items: List<SingleNews>,
) : (Int) -> Any? {
  override operator fun invoke(index: Int): Any? {
    // Discards the item; an index outside items throws here, so null is returned only for valid
    // positions.
    items.get(index)
    return null
  }
}
