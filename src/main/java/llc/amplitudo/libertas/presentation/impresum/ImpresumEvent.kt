/*
 * Sealed event hierarchy whose only case requests navigating back, letting `when` checks be
 * exhaustive.
 */
package llc.amplitudo.libertas.presentation.impresum

sealed class ImpresumEvent {
    data object OnNavigateBack : ImpresumEvent()
}
