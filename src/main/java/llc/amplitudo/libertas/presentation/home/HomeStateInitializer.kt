/*
 * Creates a new MutableStateFlow holding a default HomeState on every invocation.
 */
package llc.amplitudo.libertas.presentation.home

import kotlinx.coroutines.flow.MutableStateFlow

internal object HomeStateInitializer : () -> MutableStateFlow<HomeState> {
    override fun invoke(): MutableStateFlow<HomeState> = MutableStateFlow(HomeState())
}
