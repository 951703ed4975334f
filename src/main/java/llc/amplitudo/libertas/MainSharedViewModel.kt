/*
 * Turns a request to open a news article by id into a navigation command sent through the injected
 * Navigator.
 */
package llc.amplitudo.libertas

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import llc.amplitudo.libertas.core.navigation.Navigator
import llc.amplitudo.libertas.core.navigation.Screen
import timber.log.Timber

class MainSharedViewModel @Inject constructor(
    private val navigator: Navigator,
) : ViewModel() {

    val newsId = -1

    fun openNews(newsId: Int) {
        Timber.e("Salji $newsId")
        // Launched in the view model's scope, so the navigation call is cancelled if the view
        // model is cleared first.
        viewModelScope.launch {
            navigator.navigateTo(
                route = Screen.NewsScreen.passNewsId(newsId)
            )
        }
    }

}
