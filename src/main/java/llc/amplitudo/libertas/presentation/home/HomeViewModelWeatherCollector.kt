/*
 * Passes every weather resource from the flow to collectWeatherItem until the flow completes, and
 * a newer resource cancels unfinished handling.
 */
package llc.amplitudo.libertas.presentation.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import llc.amplitudo.libertas.core.utils.Resource
import llc.amplitudo.libertas.domain.model.Weather

internal suspend fun HomeViewModel.collectWeather(flow: Flow<Resource<Weather>>) {
    flow.collectLatest {
        collectWeatherItem(it)
    }
}
