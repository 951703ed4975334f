/*
 * Donate screen events; back navigation is the only one, and it carries no data.
 */
package llc.amplitudo.libertas.presentation.donate

sealed class DonateEvent() {
    data object OnNavigateBack : DonateEvent()
}
