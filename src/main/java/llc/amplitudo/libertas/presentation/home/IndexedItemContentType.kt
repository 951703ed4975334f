/*
 * Builds a per-index content-type lambda for lazy lists that returns null.
 */
package llc.amplitudo.libertas.presentation.home

internal fun IndexedItemContentType(
    items: List<Any>
)
= { index: Int -> items[index]; null }
