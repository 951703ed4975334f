/*
 * Returns the given Modifier made clickable with no indication, and each click runs onMenuToggle
 * through MenuToggleAction. The call opens an outer group on the passed Composer and starts a
 * trace event only while tracing is active. It keeps the interaction source in an inner remembered
 * slot, then closes everything in reverse order.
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
internal class MenuToggleModifier(
    private val onMenuToggle: () -> Unit,
) : (Modifier, Composer, Int) -> Modifier {

    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ): Modifier {
        composer.startReplaceableGroup(1354204993)
        if (isTraceInProgress()) {
            traceEventStart(
                1354204993,
                changed,
                -1,
                "llc.amplitudo.libertas.core.utils.noRippleClickable.<anonymous> (Extensions.kt:66)",
            )
        }
        // The inner group gives the interaction source a stable slot across recompositions.
        composer.startReplaceableGroup(-492369756)
        sourceInformation(composer, "CC(remember):Composables.kt#9igjgp")
        var interactionSource = composer.rememberedValue()
        // An empty slot means nothing is remembered yet, so a fresh source is created and saved.
        if (interactionSource === Composer.Empty) {
            interactionSource = MutableInteractionSource()
            composer.updateRememberedValue(interactionSource)
        }
        composer.endReplaceableGroup()
        val result = modifier.clickable(
            interactionSource = interactionSource as MutableInteractionSource,
            indication = null,
            onClick = MenuToggleAction(onMenuToggle),
        )
        // The end call is guarded by the same check as the start, so trace events stay paired.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return result
    }

}
