/*
 * Passes every quotes resource from the flow to collectQuotesItem until the flow completes, and a
 * newer resource cancels unfinished handling.
 */
package llc.amplitudo.libertas.presentation.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import llc.amplitudo.libertas.core.utils.Resource
import llc.amplitudo.libertas.domain.model.Quotes

internal suspend fun HomeViewModel.collectQuotes(flow: Flow<Resource<List<Quotes>>>) {
    flow.collectLatest {
        collectQuotesItem(it)
    }
}
