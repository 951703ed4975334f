package llc.amplitudo.libertas.presentation.home

import kotlinx.coroutines.flow.flowOf
import llc.amplitudo.libertas.core.utils.Resource
import llc.amplitudo.libertas.domain.model.SingleNews

/**
 * Handles one emitted item the way the top-level collectNewsByType does, loader included.
 */
internal suspend fun <T> HomeViewModel.collectNewsByTypeItem(item: T, type: Int) {
    @Suppress("UNCHECKED_CAST")
    collectNewsByType(flowOf(item as Resource<List<SingleNews>>), type, loadingType = type, viewModel = this)
}
