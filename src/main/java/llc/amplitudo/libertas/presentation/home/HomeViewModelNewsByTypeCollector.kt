/*
 * Passes each flow value, with its type, to collectNewsByTypeItem until the flow completes, and a
 * newer value cancels unfinished handling.
 */
package llc.amplitudo.libertas.presentation.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun <T> HomeViewModel.collectNewsByType(flow: Flow<T>, type: Int) {
    flow.collectLatest {
        collectNewsByTypeItem(it, type)
    }
}
