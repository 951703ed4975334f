/*
 * Adds a click handler with no indication to a given Modifier and calls onHeadlineClicked through
 * MenuItemHeadlineAction. All work happens against the passed Composer. An outer group wraps the
 * call, tracing runs only while a trace is active, and an inner group holds the remembered
 * interaction source.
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
internal class MenuItemHeadlineModifier(
    private val onHeadlineClicked: () -> Unit,
) : (Modifier, Composer, Int) -> Modifier {

    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ): Modifier {
        // The changed value only feeds the trace event below and never alters the returned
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
        // On first composition the slot holds Composer.Empty, so a new source is created and
        // stored. Later passes get that same instance back.
        var interactionSource = composer.rememberedValue()
        if (interactionSource === Composer.Empty) {
            interactionSource = MutableInteractionSource()
            composer.updateRememberedValue(interactionSource)
        }
        composer.endReplaceableGroup()
        val result = modifier.clickable(
            interactionSource = interactionSource as MutableInteractionSource,
            indication = null,
            onClick = MenuItemHeadlineAction(onHeadlineClicked),
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Groups close in reverse order of opening, inner first and this outer one last.
        composer.endReplaceableGroup()
        return result
    }

}
