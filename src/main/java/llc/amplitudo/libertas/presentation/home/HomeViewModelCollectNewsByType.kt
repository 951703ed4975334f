/*
 * Collects news results for one type and drives both the state and the loader flag. Type 1 results
 * replace the headline list and the pager size, and any other type replaces the selected list.
 * Success and Error always turn the loader off. Loading turns it on only when loadingType is 1.
 */
package llc.amplitudo.libertas.presentation.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import llc.amplitudo.libertas.R
import llc.amplitudo.libertas.core.utils.Resource
import llc.amplitudo.libertas.domain.model.SingleNews

/**
 * type 1 fills the headline list, and every other type fills the selected list.
 */
internal suspend fun collectNewsByType(
    flow: Flow<Resource<List<SingleNews>>>,
    type: Int,
    loadingType: Int,
    viewModel: HomeViewModel
) {
    viewModel.run {
        flow.collectLatest { result ->
            when (result) {
                is Resource.Success -> {
                    result.data?.let { news ->
                        if (type == 1) {
                            // horizontalPagerSize is set from the same list, so the pager count
                            // always matches the headline count. An empty list gives 0.
                            state.update { home ->
                                home.copy(
                                    headlineNews = news,
                                    horizontalPagerSize = news.size
                                )
                            }
                        } else {
                            state.update { home ->
                                home.copy(
                                    selectedNews = news
                                )
                            }
                        }
                    }
                    // The loader turns off even when success carries null data, so it never stays
                    // on after a finished load.
                    enableLoader(false)
                }
                is Resource.Error -> {
                    _snackBarChannelResId.send(R.string.error_loading_data)
                    enableLoader(false)
                }
                is Resource.Loading -> {
                    // Other loadingType values keep the loader as it is, which suits background
                    // refreshes. Success or Error still turn it off.
                    if (loadingType == 1) {
                        enableLoader(true)
                    }
                }
            }
        }
    }
}
