/*
 * Passes each Rubric it receives straight to onMenuItemClicked, adding nothing.
 */
package llc.amplitudo.libertas.core.components

import llc.amplitudo.libertas.domain.model.Rubric

internal class MenuItemClick(
    private val onMenuItemClicked: (Rubric) -> Unit,
) : (Rubric) -> Unit {
    override fun invoke(rubric: Rubric) = onMenuItemClicked(rubric)
}
