/*
 * Collects one rubric's news results inside the HomeViewModel and copies each successful list into
 * the state field chosen by the rubric id. Errors only push a snackbar message resource id, and
 * loading results are ignored. A rubric id that no branch handles leaves state unchanged.
 */
package llc.amplitudo.libertas.presentation.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import llc.amplitudo.libertas.R
import llc.amplitudo.libertas.core.utils.Resource
import llc.amplitudo.libertas.domain.model.SingleNews

internal suspend fun collectNewsByRubric(
    flow: Flow<Resource<List<SingleNews>>>,
    rubric: Int,
    viewModel: HomeViewModel
) {
    // run makes the view model the receiver, so state and _snackBarChannelResId are reached
    // directly.
    viewModel.run {
        // collectLatest cancels the handling of an earlier result when a newer one arrives, so a
        // slower, older result cannot overwrite a newer one.
        flow.collectLatest { result ->
            when (result) {
                is Resource.Success -> {
                    // A success with null data changes nothing and shows no error.
                    result.data?.let { news ->
                        when(rubric) {
                            // Only ids 10 to 13 are mapped. For example, rubric 12 updates
                            // zivotNews, while rubric 14 drops its list silently.
                            10 -> {
                                // update applies the copy atomically and retries if state changed
                                // meanwhile, so lists written by other collectors into other
                                // fields are kept.
                                state.update {
                                    it.copy(
                                        okularNews = news
                                    )
                                }
                            }
                            11 -> {
                                state.update { home ->
                                    home.copy(
                                        vijestiNews = news
                                    )
                                }
                            }
                            12 -> {
                                state.update { home ->
                                    home.copy(
                                        zivotNews = news
                                    )
                                }
                            }
                            13 -> {
                                state.update { home ->
                                    home.copy(
                                        zeneNews = news
                                    )
                                }
                            }
                        }
                    }
                }
                is Resource.Error -> {
                    // Failures keep the previously shown list for this rubric and only queue a
                    // message id for the UI.
                    _snackBarChannelResId.send(R.string.error_loading_data)
                }
                is Resource.Loading -> Unit
            }
        }
    }
}
