/*
 * Each call flips the shared MutableState boolean it was built with, true to false or false to
 * true.
 */
package llc.amplitudo.libertas.presentation.news

import androidx.compose.runtime.MutableState

internal class MenuToggleHandler(private val isMenuVisible: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        isMenuVisible.value = !isMenuVisible.value
    }
}
