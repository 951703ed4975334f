/*
 * Starts fetching slogans as soon as the view model is created, stores the first slogan's name,
 * then sends the user to the home screen. The repository's result flow is collected in
 * viewModelScope, and Loading results are ignored. An Error or a Success with data both lead to
 * navigateToDestination. That call passes the splash route with inclusive set to the navigator.
 */
package llc.amplitudo.libertas.presentation.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import llc.amplitudo.libertas.core.navigation.Navigator
import llc.amplitudo.libertas.core.navigation.Screen
import llc.amplitudo.libertas.core.utils.Resource
import llc.amplitudo.libertas.domain.repository.DataStoreRepository
import llc.amplitudo.libertas.domain.repository.LibertasRepository

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val repository: LibertasRepository,
    val dataStoreRepository: DataStoreRepository,
    private val navigator: Navigator
) : ViewModel() {

    init {
        getSlogan()
    }

    private fun getSlogan() {
        viewModelScope.launch {
            repository.getSlogans().collectLatest { result ->
                when (result) {
                    // On an error the app still goes home, keeping the slogan stored before.
                    is Resource.Error -> navigateToDestination(Screen.HomeScreen.route)
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        // A Success whose data is null neither saves nor navigates, so the loader
                        // stays on screen.
                        result.data?.let { slogans ->
                            if (slogans.isNotEmpty())
                                // Only the first slogan is stored. An empty list leaves the saved
                                // slogan unchanged but still navigates.
                                dataStoreRepository.saveSlogan(slogans.first().name)
                            navigateToDestination(Screen.HomeScreen.route)
                        }
                    }
                }
            }
        }
    }

    fun navigateToDestination(destination: String) {
        viewModelScope.launch { navigator.popUpTo(destination, Screen.SplashScreen.route, inclusive = true) }
    }
}
