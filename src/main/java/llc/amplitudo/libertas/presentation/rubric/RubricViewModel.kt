/*
 * Backs a rubric screen by reading a slogan from the data store into Compose state once at
 * creation, offering paged news for the current rubricId, and turning UI events into navigator
 * calls. Each NewsDataSource copies rubricId when the pager builds it, so the id should be set
 * before the flow is first collected; a later change only applies to the next source the pager
 * creates.
 */
package llc.amplitudo.libertas.presentation.rubric

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.Pager
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import llc.amplitudo.libertas.core.navigation.Navigator
import llc.amplitudo.libertas.core.navigation.Screen
import llc.amplitudo.libertas.data.remote.source.NewsDataSource
import llc.amplitudo.libertas.domain.repository.DataStoreRepository
import llc.amplitudo.libertas.domain.repository.LibertasRepository
import javax.inject.Inject

@HiltViewModel
class RubricViewModel @Inject constructor(
    private val repository: LibertasRepository,
    private val dataStoreRepository: DataStoreRepository,
    private val navigator: Navigator
) : ViewModel() {
    /**
     * Stays 0 until setRubricId is called.
     */
    var rubricId = 0

    /**
     * Each change replaces the whole RubricState with a copy, so Compose readers recompose.
     */
    var state by mutableStateOf(RubricState())
        private set

    private val _snackBarChannel = Channel<String>()
    val snackBarChannel = _snackBarChannel.receiveAsFlow()

    private val _snackBarChannelResId = Channel<Int>()
    val snackBarChannelResId = _snackBarChannelResId.receiveAsFlow()

    init {
        getSlogan()
    }

    /**
     * The public var already yields a JVM setter setRubricId(int), so this function needs another
     * JVM name to avoid a signature clash.
     */
    @JvmName("updateRubricId")
    fun setRubricId(id: Int) {
        rubricId = id
    }

    // The paging source reads rubricId each time it is (re)created
    val newsPager = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = {
            NewsDataSource(
                repo = repository,
                rubricId = rubricId
            )
        }
    ).flow.cachedIn(viewModelScope)

    fun onEvent(event: RubricEvent) {
        when (event) {
            is RubricEvent.OnNavigateBack -> viewModelScope.launch {
                navigator.navigateUp()
            }

            is RubricEvent.NavigateToSingleNews -> {
                viewModelScope.launch {
                    viewModelScope.launch {
                        navigator.navigateTo(
                            Screen.NewsScreen
                                .passNewsId(event.newsId)
                        )
                    }
                }
            }
        }
    }

    private fun getSlogan() {
        viewModelScope.launch {
            // first() takes only the first emitted slogan, so later data store changes do not
            // reach the state.
            state = state.copy(
                slogan = dataStoreRepository.getSlogan().first()
            )
        }
    }
}
