/*
 * Applies one quotes resource to the home state: success stores the first quote, errors queue a
 * snackbar message, and loading changes nothing.
 */
package llc.amplitudo.libertas.presentation.home

import kotlinx.coroutines.flow.update
import llc.amplitudo.libertas.R
import llc.amplitudo.libertas.core.utils.Resource
import llc.amplitudo.libertas.domain.model.Quotes

internal suspend fun HomeViewModel.collectQuotesItem(resource: Resource<List<Quotes>>) {
    when (resource) {
        is Resource.Success -> {
            state.update {
                // getOrNull(0) sets quotes to null for an empty list or null data, instead of
                // throwing.
                it.copy(
                    quotes = resource.data?.getOrNull(0),
                )
            }
        }

        is Resource.Error -> {
            _snackBarChannelResId.send(R.string.error_loading_data)
        }

        is Resource.Loading -> {}
    }
}
