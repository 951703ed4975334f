/*
 * Keeps the search screen's state in a Compose MutableState and replaces it only with copies of
 * SearchState. It turns SearchEvent values into query updates or navigator calls. searchNews runs
 * at most one repository search at a time, tracked by searchJob, and maps each emitted Resource to
 * results, a loading flag or an error message id. The UI must collect snackBarChannelResId,
 * because each send on that rendezvous channel waits for a receiver.
 */
package llc.amplitudo.libertas.presentation.search

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import llc.amplitudo.libertas.R
import llc.amplitudo.libertas.core.navigation.Navigator
import llc.amplitudo.libertas.core.navigation.Screen
import llc.amplitudo.libertas.core.utils.Resource
import llc.amplitudo.libertas.data.remote.dto.SearchBodyDto
import llc.amplitudo.libertas.domain.repository.LibertasRepository

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val repository: LibertasRepository,
    private val navigator: Navigator
) : ViewModel() {
    private val _state: MutableState<SearchState> = mutableStateOf(SearchState())
    val state: SearchState
        get() = _state.value

    private fun setState(state: SearchState) {
        _state.value = state
    }

    private val _snackBarChannel = Channel<String>()
    val snackBarChannel: Flow<String> = _snackBarChannel.receiveAsFlow()
    /**
     * receiveAsFlow hands each id to a single collector, so a message is consumed once and not
     * replayed to later collectors.
     */
    private val _snackBarChannelResId = Channel<Int>()
    val snackBarChannelResId: Flow<Int> = _snackBarChannelResId.receiveAsFlow()
    /**
     * Holds the most recently launched search; both searchNews and clearResults cancel it.
     */
    private var searchJob: Job? = null

    fun onEvent(event: SearchEvent) {
        if (event is SearchEvent.OnSearchQueryChanged) {
            // Only stores the text; results change only when searchNews is called.
            setState(state.copy(searchQuery = event.searchQuery))
        } else if (event is SearchEvent.OnNewsClicked) {
            viewModelScope.launch {
                navigator.navigateTo(Screen.NewsScreen.passNewsId(event.id))
            }
        } else if (event is SearchEvent.OnNavigateBack) {
            viewModelScope.launch {
                navigator.navigateUp()
            }
        }
    }

    fun searchNews() {
        // A newer query, blank or not, cancels the search still running, so stale results never
        // replace the current ones.
        searchJob?.cancel()
        // A query like "   " empties the results without calling the repository.
        if (state.searchQuery.isBlank()) {
            setState(state.copy(searchNews = listOf()))
            return
        }
        searchJob = viewModelScope.launch {
            val news = repository.getSearchNews(
                SearchBodyDto(
                    20,
                    1,
                    state.searchQuery
                )
            )
            // collectLatest cancels handling of an older Resource when a newer one arrives, so an
            // Error whose send is still suspended is dropped.
            news.collectLatest {
                when (it) {
                    is Resource.Success -> {
                        setState(
                            state.copy(
                                searchNews = it.data ?: listOf()
                            )
                        )
                        setState(state.copy(isLoading = false))
                    }

                    is Resource.Error -> {
                        // Suspends until the UI receives the id, so isLoading clears only after
                        // delivery.
                        _snackBarChannelResId.send(R.string.error_loading_data)
                        setState(state.copy(isLoading = false))
                    }

                    is Resource.Loading -> {
                        setState(state.copy(isLoading = true))
                    }

                    else -> {}
                }
            }
        }
    }

    fun clearResults() {
        // Cancelling first keeps a running search from refilling the list just emptied.
        searchJob?.cancel()
        setState(state.copy(searchNews = listOf()))
    }
}
