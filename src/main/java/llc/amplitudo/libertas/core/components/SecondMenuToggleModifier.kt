/*
 * Returns the given Modifier with a click handler that runs onMenuToggle through
 * SecondMenuToggleAction and shows no indication. Each invoke opens an outer group on the passed
 * Composer and traces only while a trace is active. It reads or creates the interaction source in
 * an inner group, then applies clickable and closes both groups.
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
internal class SecondMenuToggleModifier(
    private val onMenuToggle: () -> Unit,
) : (Modifier, Composer, Int) -> Modifier {

    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ): Modifier {
        // The changed value reaches only traceEventStart and does not affect the returned
        // modifier.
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
        // When this slot is Composer.Empty on first composition, a source is built and remembered.
        // Later passes reuse it.
        var interactionSource = composer.rememberedValue()
        if (interactionSource === Composer.Empty) {
            interactionSource = MutableInteractionSource()
            composer.updateRememberedValue(interactionSource)
        }
        composer.endReplaceableGroup()
        val result = modifier.clickable(
            interactionSource = interactionSource as MutableInteractionSource,
            indication = null,
            onClick = SecondMenuToggleAction(onMenuToggle),
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // The outer group closes last, matching the first startReplaceableGroup call.
        composer.endReplaceableGroup()
        return result
    }

}
