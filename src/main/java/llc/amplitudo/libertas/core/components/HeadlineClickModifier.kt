/*
 * Returns the given Modifier with a click handler that runs onHeadlineClicked and draws no
 * indication. Each invoke works against the passed Composer. An outer group wraps the call, and a
 * trace event opens only while tracing is active. An inner group then reads or creates the
 * interaction source before clickable is applied.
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
internal class HeadlineClickModifier(
    private val onHeadlineClicked: () -> Unit,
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
        // This inner group owns the slot holding the interaction source, so every recomposition
        // reads back the same instance.
        composer.startReplaceableGroup(-492369756)
        sourceInformation(composer, "CC(remember):Composables.kt#9igjgp")
        var interactionSource = composer.rememberedValue()
        // Composer.Empty marks the first composition. A new source is made and stored for later
        // passes.
        if (interactionSource === Composer.Empty) {
            interactionSource = MutableInteractionSource()
            composer.updateRememberedValue(interactionSource)
        }
        composer.endReplaceableGroup()
        val result = modifier.clickable(
            interactionSource = interactionSource as MutableInteractionSource,
            indication = null,
            onClick = HeadlineClickAction(onHeadlineClicked),
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // The outer group closes last, after the inner one, which keeps start and end calls
        // paired.
        composer.endReplaceableGroup()
        return result
    }

}
