/*
 * Receives donate-screen events and turns the back event into an upward navigation through the
 * injected Navigator.
 */
package llc.amplitudo.libertas.presentation.donate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import llc.amplitudo.libertas.core.navigation.Navigator

@HiltViewModel
class DonateViewModel @Inject constructor(
    private val navigator: Navigator
) : ViewModel() {

    fun onEvent(event: DonateEvent) {
        when (event) {
            is DonateEvent.OnNavigateBack -> {
                // The navigator call runs in viewModelScope, so it is tied to this ViewModel's
                // lifetime and is cancelled when the ViewModel is cleared.
                viewModelScope.launch {
                    navigator.navigateUp()
                }
            }
        }
    }
}
