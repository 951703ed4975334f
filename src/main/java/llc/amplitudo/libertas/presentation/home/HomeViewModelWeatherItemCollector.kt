/*
 * Stores the weather from a successful resource in the home state, while errors and loading leave
 * the state untouched.
 */
package llc.amplitudo.libertas.presentation.home

import kotlinx.coroutines.flow.update
import llc.amplitudo.libertas.core.utils.Resource
import llc.amplitudo.libertas.domain.model.Weather

internal suspend fun HomeViewModel.collectWeatherItem(resource: Resource<Weather>) {
    when (resource) {
        is Resource.Success -> {
            // Null data skips the update, so the weather already in the state stays.
            resource.data?.let { weather ->
                state.update {
                    it.copy(
                        weather = weather,
                    )
                }
            }
        }

        is Resource.Error -> Unit
        is Resource.Loading -> Unit
    }
}
