/*
 * Ignores its argument, so any input, such as 0 or 200, yields -40.
 */
package llc.amplitudo.libertas.core.components

internal object TopBarOffset : (Int) -> Int {
    override fun invoke(value: Int) = -40
}
