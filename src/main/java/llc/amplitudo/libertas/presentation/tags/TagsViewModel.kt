/*
 * Drives a news list for one tag through Compose-observed state, a paged news stream and
 * navigation. The screen must send SetTagIdAndName before the list is collected, because the pager
 * reads state.tagId only when it creates a paging source. Card clicks and back presses become
 * navigator calls in viewModelScope, and the slogan is read once at creation.
 */
package llc.amplitudo.libertas.presentation.tags

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import llc.amplitudo.libertas.core.navigation.Navigator
import llc.amplitudo.libertas.core.navigation.Screen
import llc.amplitudo.libertas.data.remote.source.TagNewsDataSource
import llc.amplitudo.libertas.domain.repository.DataStoreRepository
import llc.amplitudo.libertas.domain.repository.LibertasRepository

@HiltViewModel
class TagsViewModel @Inject constructor(
    private val repository: LibertasRepository,
    private val dataStoreRepository: DataStoreRepository,
    private val navigator: Navigator
) : ViewModel() {

    /**
     * Replaced only through copy calls inside this class, so each change is a new object that
     * Compose observes.
     */
    var state by mutableStateOf(TagsState())
        private set

    private val _snackBarChannel = Channel<String>()
    val snackBarChannel = _snackBarChannel.receiveAsFlow()

    private val _snackBarChannelResId = Channel<Int>()
    val snackBarChannelResId = _snackBarChannelResId.receiveAsFlow()

    init {
        getSlogan()
    }

    /**
     * Pages hold 20 items each. cachedIn keeps loaded pages in viewModelScope, so collecting again
     * after a configuration change reuses them instead of reloading.
     */
    val newsPager = Pager(
        config = PagingConfig(
            pageSize = 20
        ),
        pagingSourceFactory = {
            TagNewsDataSource(repository, state.tagId)
        }
    ).flow.cachedIn(viewModelScope)

    fun onEvent(event: TagsEvent) {
        when(event){
            is TagsEvent.SetTagIdAndName -> {
                state = state.copy(
                    tagId = event.tagId,
                    tagName = event.tagName
                )
            }
            is TagsEvent.OnNewsCardClick ->
                viewModelScope.launch {
                    navigator.navigateTo(
                        Screen.NewsScreen.passNewsId(event.id)
                    )
                }
            is TagsEvent.NavigateBack -> {
                viewModelScope.launch {
                    navigator.navigateUp()
                }
            }
        }
    }

    private fun getSlogan() {
        // first() takes one value from the stored slogan flow and then stops collecting, so later
        // edits to the slogan are not picked up.
        viewModelScope.launch {
            state = state.copy(
                slogan = dataStoreRepository.getSlogan().first()
            )
        }
    }

}
