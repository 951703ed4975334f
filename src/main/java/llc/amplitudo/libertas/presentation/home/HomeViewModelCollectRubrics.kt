/*
 * Collects the rubric list, stores it in state, and then asks the view model for each rubric's
 * news. Errors queue a snackbar message id, and loading results are ignored.
 */
package llc.amplitudo.libertas.presentation.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import llc.amplitudo.libertas.R
import llc.amplitudo.libertas.core.utils.Resource
import llc.amplitudo.libertas.domain.model.Rubric

internal suspend fun collectRubrics(
    flow: Flow<Resource<List<Rubric>>>,
    viewModel: HomeViewModel
) {
    viewModel.run {
        flow.collectLatest { result ->
            when (result) {
                is Resource.Success -> {
                    // Null data skips both the state write and every per-rubric request.
                    result.data?.let { rubrics ->
                        state.update { home ->
                            home.copy(
                                listOfRubrics = rubrics
                            )
                        }
                        // The loop reads back from state after the update and requests news once
                        // per rubric id in list order. Every later successful emission repeats all
                        // requests, so three rubrics mean three calls each time.
                        state.value.listOfRubrics.forEach { rubric ->
                            getNewsByRubric(rubric.id)
                        }
                    }
                }
                is Resource.Error -> {
                    _snackBarChannelResId.send(R.string.error_loading_data)
                }
                is Resource.Loading -> Unit
            }
        }
    }
}
