/*
 * Backs the impresum screen. When it is created, it reads the first slogan value from the data
 * store repository into state that Compose observes. It turns the back event into a navigator
 * call. Both jobs run in viewModelScope, so they are cancelled when the view model is cleared.
 */
package llc.amplitudo.libertas.presentation.impresum

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import llc.amplitudo.libertas.core.navigation.Navigator
import llc.amplitudo.libertas.domain.repository.DataStoreRepository

@HiltViewModel
class ImpresumViewModel @Inject constructor(
    private val dataStoreRepository: DataStoreRepository,
    private val navigator: Navigator
) : ViewModel() {

    var state by mutableStateOf(ImpresumState())
        private set

    /**
     * This channel is unbuffered and is read through receiveAsFlow, so each message reaches only
     * one collector.
     */
    private val _snackBarChannel = Channel<String>()
    val snackBarChannel: Flow<String> = _snackBarChannel.receiveAsFlow()

    private val _snackBarChannelResId = Channel<Int>()
    val snackBarChannelResId: Flow<Int> = _snackBarChannelResId.receiveAsFlow()

    init {
        getSlogan()
    }

    fun onEvent(event: ImpresumEvent) {
        when (event) {
            is ImpresumEvent.OnNavigateBack -> {
                viewModelScope.launch {
                    navigator.navigateUp()
                }
            }
        }
    }

    private fun getSlogan() {
        viewModelScope.launch {
            // first() takes one value and then stops collecting, so later changes to the slogan in
            // the data store do not update the state.
            state = state.copy(
                slogan = dataStoreRepository.getSlogan().first()
            )
        }
    }
}
