package llc.amplitudo.libertas.presentation.news

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import llc.amplitudo.libertas.R
import llc.amplitudo.libertas.core.navigation.Navigator
import llc.amplitudo.libertas.core.navigation.Routes
import llc.amplitudo.libertas.core.navigation.Screen
import llc.amplitudo.libertas.core.utils.Resource
import llc.amplitudo.libertas.data.local.model.ReadNews
import llc.amplitudo.libertas.domain.repository.DataStoreRepository
import llc.amplitudo.libertas.domain.repository.LibertasRepository
import llc.amplitudo.libertas.domain.repository.ReadNewsRepository
import timber.log.Timber

@HiltViewModel
class NewsViewModel @Inject constructor(
    private val repository: LibertasRepository,
    private val dataStoreRepository: DataStoreRepository,
    private val navigator: Navigator,
    private val readNewsRepository: ReadNewsRepository
) : ViewModel() {

    protected val state: MutableStateFlow<NewsState> by lazy { MutableStateFlow(NewsState()) }
    /**
     * This is the same flow instance as state, exposed under a read-only type.
     */
    val viewStateFlow: StateFlow<NewsState> by lazy { state }

    private val _snackBarChannel = Channel<String>()
    val snackBarChannel = _snackBarChannel.receiveAsFlow()

    private val _snackBarChannelResId = Channel<Int>()
    val snackBarChannelResId = _snackBarChannelResId.receiveAsFlow()

    /**
     * The three loads run as separate coroutines and may finish in any order. Each one updates its
     * own field of the state.
     */
    init {
        getNewsByType()
        getAllRubrics()
        getSlogan()
    }

    fun onEvent(event: NewsEvent) {
        when (event) {
            is NewsEvent.OnSearchToggle -> navigateToSearchScreen()
            is NewsEvent.OnMenuToggle -> {
                // update performs an atomic read-modify-write, so quick repeated toggles never
                // lose a flip.
                state.update {
                    it.copy(
                        isMenuVisible = !it.isMenuVisible
                    )
                }
            }

            is NewsEvent.NavigateBack -> {
                viewModelScope.launch {
                    navigator.navigateUp()
                }
            }

            is NewsEvent.OnAboutUsClicked -> {
                viewModelScope.launch {
                    navigator.navigateTo(Screen.AboutUsScreen.route)
                }
            }

            is NewsEvent.OnHeadlineClicked -> navigateToHomeScreen()
            is NewsEvent.OnImpresumClicked -> navigateToImpresumScreen()

            is NewsEvent.OnMenuItemClicked -> {
                viewModelScope.launch {
                    navigator.navigateTo(
                        Screen.RubricScreen.passRubricIdAndName(
                            event.rubric.id,
                            event.rubric.name
                        )
                    )
                }
            }

            is NewsEvent.NavigateToSingleNews -> {
                viewModelScope.launch {
                    navigator.navigateTo(Screen.NewsScreen.passNewsId(event.id))
                }
            }

            is NewsEvent.OnUrlClicked -> {
                // A URL click opens the same news screen as NavigateToSingleNews.
                viewModelScope.launch {
                    navigator.navigateTo(Screen.NewsScreen.passNewsId(event.id))
                }
            }

            is NewsEvent.OnTagClicked -> {
                viewModelScope.launch {
                    navigator.navigateTo(
                        Screen.TagsScreen.passTagsIdAndName(
                            event.tag.id,
                            event.tag.name
                        )
                    )
                }
            }
        }
    }

    /**
     * Gets news details by ID from the repository.
     *
     * @param id The ID of the news to be fetched.
     */
    fun getNewsById(id: Int) {
        viewModelScope.launch {
            val newsFlow = repository.getSingleNewsById(id)
            newsFlow.collectLatest { result ->
                when (result) {
                    is Resource.Success -> {
                        state.update { it.copy(singleNews = result.data) }
                        // Loading shows the loader at once. Success and Error hide it only
                        // after a 300 ms delay.
                        enableLoader(false)
                    }
                    is Resource.Error -> {
                        // A failed single-news load only hides the loader. No snackbar message
                        // is sent.
                        enableLoader(false)
                    }
                    is Resource.Loading -> {
                        enableLoader(true)
                    }
                }
            }
        }
    }

    private fun getNewsByType() {
        viewModelScope.launch {
            val newsFlow = repository.getNewsByType(listOf(2))
            newsFlow.collectLatest { response ->
                when (response) {

                    is Resource.Error -> {
                        // The channel is unbuffered, so send suspends until the UI collects
                        // the message. receiveAsFlow hands each message to a single collector.
                        _snackBarChannelResId.send(R.string.error_loading_data)
                    }

                    is Resource.Loading -> {
                    }

                    is Resource.Success -> {

                        // A Success with null data leaves the current list unchanged.
                        response.data?.let { newsList ->
                            state.update {
                                it.copy(
                                    relatedNews = newsList
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    private fun getAllRubrics() {
        viewModelScope.launch {
            val rubricsFlow = repository.getAllRubrics()
            rubricsFlow.collectLatest { response ->
                when (response) {

                    is Resource.Error -> {
                        _snackBarChannelResId.send(R.string.error_loading_data)
                    }

                    is Resource.Loading -> {
                    }

                    is Resource.Success -> {

                        response.data?.let { rubrics ->
                            state.update {
                                it.copy(
                                    listOfRubrics = rubrics
                                )
                            }
                        }
                    }
                }
            }
        }
    }


    private fun getSlogan() {
        viewModelScope.launch {
            state.update {
                // Only the first stored slogan is read. Later changes in the data store are not
                // picked up.
                it.copy(
                    slogan = dataStoreRepository.getSlogan().first()
                )
            }
        }
    }


    /**
     * Navigate to screen with search news.
     */
    private fun navigateToSearchScreen() {
        viewModelScope.launch {
            navigator.navigateTo(Screen.SearchScreen.route)
        }
    }


    private fun navigateToImpresumScreen() {
        viewModelScope.launch {
            navigator.navigateTo(Screen.ImpresumScreen.route)
        }
    }

    /**
     * Navigate to the Home screen and remove all screens from back stack.
     */
    fun navigateToHomeScreen() {
        viewModelScope.launch {
            navigator.popUpTo(Screen.HomeScreen.route, Routes.ROOT, true)
        }
    }


    /**
     * Handle control of loader indicator. To display loader, you have to pass flag equal true. To hide loader, pass "false".
     *
     * @param isLoading Loader state.
     */
    private suspend fun enableLoader(isLoading: Boolean) {
        // Short delay before hiding the loader.
        if (!isLoading) delay(300)
        state.update { it.copy(isLoading = isLoading) }
    }


    //in case if we move towards the news items, after getting the news item itself, we check if there is something written in the room db about it, for that newsId. If there is nothing, we insert into room db, and increment views, and return. There is also a check if the item is in the database, but 3 hours has passed. In this case, insert the date, and increment views.

    suspend fun checkReadNews(newsId: Int) {
        val currentDate = LocalDateTime.now()
        Timber.e("DATE IS " + currentDate)

        // The lookup and writes run on the IO dispatcher. Callers must be in a coroutine because
        // this function suspends.
        withContext(Dispatchers.IO) {
            val existingArticle =
                readNewsRepository.findNewsById(newsId).first()

            // Only the first row found for this id is compared. Dates are written with
            // LocalDateTime.toString(), which gives ISO local date-time text, so parsing with
            // ISO_LOCAL_DATE_TIME reads them back.
            if (existingArticle.isEmpty()) {
                // There is no news in db, so insert the date, and increment views.
                updateIncrement(newsId, currentDate.toString())
            } else {
                // Parse the existing date in ISO local date-time format
                val formatter =
                    DateTimeFormatter.ISO_LOCAL_DATE_TIME
                val existingDate =
                    LocalDateTime.parse(existingArticle[0].date, formatter)
                Timber.e("Parsed LocalDateTime: $existingDate")

                // Calculate the time difference between provided date and currentDate
                val duration = Duration.between(
                    existingDate,
                    currentDate
                )

                Timber.e("Duration is: ${duration.toHours()}")
                // Check if more than three hours have passed
                if (duration.toHours() >= 3) {
                    // Insert the new date and increment views
                    updateIncrement(newsId, currentDate.toString())
                }
            }
        }
    }

    /**Insert date and news id into room db, and increment static news views**/
    private suspend fun updateIncrement(newsId: Int, currentDate: String) {
        // The local record is written before the remote increment, so the three-hour window starts
        // from this insert.
        val newsObject = ReadNews(newsId, currentDate)
        readNewsRepository.insertReadNews(newsObject)
        repository.incrementViews(newsId)
    }


}
