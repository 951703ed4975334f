/*
 * Closed set of events with a single case, a request to navigate back.
 */
package llc.amplitudo.libertas.presentation.about_us

sealed class AboutUsEvent(){
    data object OnNavigateBack: AboutUsEvent()
}
