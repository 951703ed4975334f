/*
 * Makes the given Modifier clickable without indication, and each click calls onSearchToggle
 * through SearchToggleAction. Work runs inside an outer group on the passed Composer. A trace
 * event opens only when tracing is in progress. The interaction source is read from, or first
 * written to, an inner remembered slot before clickable is applied.
 */
package llc.amplitudo.libertas.core.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

// Clickable without ripple indication, using a remembered interaction source.
internal class SearchToggleModifier(
    private val onSearchToggle: () -> Unit,
) : (Modifier, Composer, Int) -> Modifier {

    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ): Modifier {
        // Every exit path must reach the matching endReplaceableGroup below, or the composer's
        // groups stay unbalanced.
        composer.startReplaceableGroup(1354204993)
        if (isTraceInProgress()) {
            traceEventStart(
                1354204993,
                changed,
                -1,
                "llc.amplitudo.libertas.core.utils.noRippleClickable.<anonymous> (Extensions.kt:66)",
            )
        }
        composer.startReplaceableGroup(-492369756)
        sourceInformation(composer, "CC(remember):Composables.kt#9igjgp")
        // The first pass finds Composer.Empty here and stores a new source. Recompositions reuse
        // that instance.
        var interactionSource = composer.rememberedValue()
        if (interactionSource === Composer.Empty) {
            interactionSource = MutableInteractionSource()
            composer.updateRememberedValue(interactionSource)
        }
        composer.endReplaceableGroup()
        val result = modifier.clickable(
            interactionSource = interactionSource as MutableInteractionSource,
            indication = null,
            onClick = SearchToggleAction(onSearchToggle),
        )
        // This closes the trace started above only when tracing is still active.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return result
    }

}
