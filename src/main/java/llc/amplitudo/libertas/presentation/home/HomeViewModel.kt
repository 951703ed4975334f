package llc.amplitudo.libertas.presentation.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import llc.amplitudo.libertas.core.navigation.Navigator
import llc.amplitudo.libertas.core.navigation.Routes
import llc.amplitudo.libertas.core.navigation.Screen
import llc.amplitudo.libertas.domain.repository.DataStoreRepository
import llc.amplitudo.libertas.domain.repository.LibertasRepository

/**
 * A ViewModel for the HomeScreen.
 *
 * @property repository - A LibertasRepository instance responsible for fetching data.
 * @property dataStoreRepository: is responsible from reading and writing data to the local storage
 * @property navigator - A Navigator instance responsible for navigation.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    private val repository: LibertasRepository,
    private val dataStoreRepository: DataStoreRepository,
    private val navigator: Navigator
) : ViewModel() {

    /**
     * Both properties are lazy, so the flow is created on first access. viewStateFlow returns this
     * same instance behind a read-only type.
     */
    internal val state: MutableStateFlow<HomeState> by lazy {
        MutableStateFlow(HomeState())
    }
    val viewStateFlow: StateFlow<HomeState> by lazy { state }


    /**
     * A rendezvous Channel: send suspends until a collector takes the message, and receiveAsFlow
     * hands each message to one collector only, never to all of them.
     */
    private val _snackBarChannel = Channel<String>()
    val snackBarChannel = _snackBarChannel.receiveAsFlow()

    /**
     * Same delivery rules as the string channel; these carry resource ids instead of text.
     */
    internal val _snackBarChannelResId = Channel<Int>()
    val snackBarChannelResId = _snackBarChannelResId.receiveAsFlow()

    /**
     * fetch all needed data on screen start
     */
    init {
        // Each call launches its own coroutine, so these run concurrently and may finish in any
        // order. All of them write into the same state.
        getAllRubrics()
        getNewsByType(1)
        getNewsByType(2)
        getQuotes()
        getWeather()
        getSlogan()
    }

    /**
     * This function handles various HomeEvent cases
     *
     * @param event: the HomeEvent that needs handling
     */
    fun onEvent(event: HomeEvent) {
        when (event) {
            is HomeEvent.OnSearchToggle -> {
                navigateToSearchScreen()
            }

            is HomeEvent.OnMenuToggle -> {
                // update is atomic, so two quick toggles both take effect instead of one
                // overwriting the other.
                state.update { currentState ->
                    currentState.copy(isMenuVisible = !currentState.isMenuVisible)
                }
            }

            is HomeEvent.OnMenuItemClicked -> {
                viewModelScope.launch {
                    navigator.navigateTo(
                        route = Screen.RubricScreen.passRubricIdAndName(
                            rubricId = event.rubric.id,
                            rubricName = event.rubric.name
                        ),
                    )
                }
            }

            is HomeEvent.OnCategoryCardClicked -> {
                // Same route as a menu item click: the rubric's id and name.
                viewModelScope.launch {
                    navigator.navigateTo(
                        route = Screen.RubricScreen.passRubricIdAndName(
                            rubricId = event.rubric.id,
                            rubricName = event.rubric.name
                        ),
                    )
                }
            }

            is HomeEvent.OnNewsCardClick -> {
                navigateToSingleNews(id = event.id)
            }

            is HomeEvent.OnAboutUsClicked -> navigateToAboutUsScreen()
            is HomeEvent.OnHeadlineClicked -> navigateToHomeScreen()
            is HomeEvent.OnImpresumClicked -> navigateToImpresumScreen()
            is HomeEvent.OnDonateClicked -> navigateToDonateScreen()
        }
    }

    /**
     * This function retrieves data for all available rubrics.
     */
    private fun getAllRubrics() {
        viewModelScope.launch {
            collectRubrics(
                flow = repository.getAllRubrics(),
                viewModel = this@HomeViewModel
            )
        }
    }

    /**
     * This function returns a filtered news list by a specific type
     *
     * @param type: the numeric type of the news
     */
    private fun getNewsByType(type: Int) {
        viewModelScope.launch {
            // The repository takes a list, so the single type is wrapped; each type gets its own
            // request and coroutine.
            collectNewsByType(
                flow = repository.getNewsByType(listOf<Int>(type)),
                type = type,
                loadingType = type,
                viewModel = this@HomeViewModel
            )
        }
    }

    /**
     * This function returns a filtered news list by a specific rubric
     *
     * @param rubric: is the numeric id of the rubric
     */
    internal fun getNewsByRubric(rubric: Int) {
        viewModelScope.launch {
            // Same single-element wrapping as getNewsByType, keyed by rubric instead of type.
            collectNewsByRubric(
                flow = repository.getNewsByRubric(listOf<Int>(rubric)),
                rubric = rubric,
                viewModel = this@HomeViewModel
            )
        }
    }

    /**
     * Reads the slogan from the local storage and puts it into the state
     */
    private fun getSlogan() {
        viewModelScope.launch {
            // update may rerun its lambda if another coroutine changed the state meanwhile, which
            // reads storage again. first() takes only the current stored slogan, so later changes
            // are not picked up, and it throws if the flow completes without a value.
            state.update { currentState ->
                currentState.copy(
                    slogan = dataStoreRepository.getSlogan().first()
                )
            }
        }
    }

    /**
     * Fetches the quotes.
     */
    private fun getQuotes() {
        viewModelScope.launch {
            collectQuotes(repository.getQuotes())
        }
    }

    /**
     * Fetches the current weather data.
     */
    private fun getWeather() {
        viewModelScope.launch {
            collectWeather(repository.getWeather())
        }
    }

    /**
     * Manage the visibility of a loading screen
     *
     * @param isLoading: true for show the loader and false to hide
     */
    internal suspend fun enableLoader(isLoading: Boolean) {
        if (!isLoading) {
            // Only hiding waits 300 ms; showing is immediate. A load that ends after 50 ms keeps
            // the loader up until about 350 ms.
            delay(300L) // wait for 300 milliseconds
        }
        state.update { currentState ->
            currentState.copy(isLoading = isLoading)
        }
    }

    /**
     * navigate to a specific single news by id
     *
     * @param id: we navigate to the single news screen and pass the id of that news
     */
    private fun navigateToSingleNews(id: Int) {
        // Navigation runs in viewModelScope, so it is dropped if the ViewModel is cleared before
        // it runs.
        viewModelScope.launch {
            navigator.navigateTo(
                route = Screen.NewsScreen.passNewsId(newsId = id)
            )
        }
    }

    /**
     * navigate to the about us page
     */
    private fun navigateToAboutUsScreen() {
        viewModelScope.launch {
            navigator.navigateTo(route = Screen.AboutUsScreen.route)
        }
    }

    /**
     * navigate to the impressum page
     */
    private fun navigateToImpresumScreen() {
        viewModelScope.launch {
            navigator.navigateTo(route = Screen.ImpresumScreen.route)
        }
    }

    /**
     * navigate to the search screen to search for some text inside of the news feed
     */
    private fun navigateToSearchScreen() {
        viewModelScope.launch {
            navigator.navigateTo(route = Screen.SearchScreen.route)
        }
    }

    /**
     * navigate to the donate screen
     */
    private fun navigateToDonateScreen() {
        viewModelScope.launch {
            navigator.navigateTo(route = Screen.DonateScreen.route)
        }
    }

    /**
     * navigate to the home screen, popping the back stack up to "root" inclusively
     */
    private fun navigateToHomeScreen() {
        viewModelScope.launch {
            // Popping up to "root" inclusively removes root itself from the back stack, not just
            // the screens above it.
            navigator.popUpTo(
                route = Screen.HomeScreen.route,
                staticRoute = Routes.ROOT,
                inclusive = true
            )
        }
    }
}
