/*
 * Named wrapper whose invoke passes each Rubric argument to the given callback.
 */
package llc.amplitudo.libertas.presentation.news

import llc.amplitudo.libertas.domain.model.Rubric

internal class MenuItemClickHandler(private val onMenuItemClicked: (Rubric) -> Unit) : (Rubric) -> Unit by onMenuItemClicked
