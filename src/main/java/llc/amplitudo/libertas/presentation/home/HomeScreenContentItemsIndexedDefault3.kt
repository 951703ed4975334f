package llc.amplitudo.libertas.presentation.home

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import llc.amplitudo.libertas.core.components.NewsCard
import llc.amplitudo.libertas.core.components.SubNewsCard
import llc.amplitudo.libertas.domain.model.SingleNews

/**
 * Draws one news item of an indexed lazy list; index 0 gets the large card.
 */
class HomeScreenContentItemsIndexedDefault3(
  internal val items: List<SingleNews>,
  internal val onNewsCardClick: (SingleNews) -> Unit,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
  override operator fun invoke(
    scope: LazyItemScope,
    index: Int,
    composer: Composer,
    changed: Int,
  ) {
    sourceInformation(composer, "C180@8239L26:LazyDsl.kt#428nma")
    // Changed flags for the scope and index parameters
    var dirty = changed
    // No bits set means the caller gave no answer, so ask the composer: 4 means changed, 2
    // unchanged.
    if ((changed and 0xe) == 0) {
      dirty = (if (composer.changed(scope)) 4 else 2) or changed
    }
    // Index uses bits 0x70: 32 means changed, 16 unchanged.
    if ((changed and 0x70) == 0) {
      dirty = dirty or (if (composer.changed(index)) 32 else 16)
    }
    // Skips only if scope and index are both unchanged and the composer allows skipping.
    if ((dirty and 0x2db) == 146 && composer.skipping) {
      composer.skipToGroupEnd()
    }
    else {
      if (isTraceInProgress()) {
        traceEventStart(-1091073711, dirty, -1,
            "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)")
      }
      // Throws if index is outside items.
      val item: SingleNews = items.get(index)
      val itemDirty = (dirty and 0x70) or (dirty and 0xe)
      // The first item is shown as a large card, the rest as small ones
      if (index == 0) {
        // Distinct group keys per branch keep the two card types from sharing slots.
        composer.startReplaceableGroup(1002437622)
        // This handler captures the item, so it is built anew on each run, not remembered.
        NewsCard(Modifier.padding(horizontal = 20.dp), item, HomeScreenContentLambda2_1(onNewsCardClick, item),
            composer, (SingleNews.`$stable` shl 3) or 6 or ((itemDirty shr 3) and 0x70), 0)
        composer.endReplaceableGroup()
      }
      else {
        composer.startReplaceableGroup(1002437937)
        val modifier = Modifier.padding(horizontal = 20.dp)
        // Remembered click handler, recreated when the callback instance changes
        composer.startReplaceableGroup(-266155506)
        val changedInstance = composer.changedInstance(onNewsCardClick)
        var remembered = composer.rememberedValue()
        if (changedInstance || remembered === Composer.Empty) {
          remembered = HomeScreenContentLambda2_2_1(onNewsCardClick)
          composer.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = remembered as (SingleNews) -> Unit
        composer.endReplaceableGroup()
        SubNewsCard(modifier, item, onClick, composer,
            (SingleNews.`$stable` shl 3) or 6 or ((itemDirty shr 3) and 0x70), 0)
        composer.endReplaceableGroup()
      }
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
