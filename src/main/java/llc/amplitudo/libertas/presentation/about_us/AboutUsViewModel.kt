/*
 * Keeps the about-us screen state in a form Compose can observe. On creation it loads the slogan
 * once from the data store. It passes back-navigation events on to the navigator.
 */
package llc.amplitudo.libertas.presentation.about_us

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import llc.amplitudo.libertas.core.navigation.Navigator
import llc.amplitudo.libertas.domain.repository.DataStoreRepository

@HiltViewModel
class AboutUsViewModel @Inject constructor(
    private val dataStoreRepository: DataStoreRepository,
    private val navigator: Navigator,
) : ViewModel() {

    /**
     * Compose recomposes readers when this is reassigned; only this class can replace it, and it
     * does so by copying.
     */
    var state by mutableStateOf(AboutUsState())
        private set

    private val _snackBarChannel = Channel<String>()
    val snackBarChannel = _snackBarChannel.receiveAsFlow()

    private val _snackBarChannelResId = Channel<Int>()
    val snackBarChannelResId = _snackBarChannelResId.receiveAsFlow()

    init {
        getSlogan()
    }

    fun onEvent(event: AboutUsEvent) {
        // Only OnNavigateBack has an effect; every other event falls into the empty else branch
        // and is dropped.
        when (event) {
            is AboutUsEvent.OnNavigateBack -> {
                viewModelScope.launch {
                    navigator.navigateUp()
                }
            }

            else -> {}
        }
    }

    private fun getSlogan() {
        viewModelScope.launch {
            // first() takes a single value and stops collecting, so later slogan changes in the
            // store never reach the state; copy keeps every other field as it is.
            state = state.copy(
                slogan = dataStoreRepository.getSlogan().first()
            )
        }
    }

}
