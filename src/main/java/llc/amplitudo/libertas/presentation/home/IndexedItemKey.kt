/*
 * Turns a two-argument key function into a per-index key lambda that looks up the item itself.
 */
package llc.amplitudo.libertas.presentation.home

internal fun IndexedItemKey(
    key: (index: Int, item: Any?) -> Any,
    items: List<Any>
)
= { index: Int -> key(index, items[index]) }
