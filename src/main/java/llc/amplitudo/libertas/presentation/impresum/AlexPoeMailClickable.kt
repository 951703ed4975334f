/*
 * Lets a composable start an email to one fixed address when tapped, with no press ripple shown.
 */
package llc.amplitudo.libertas.presentation.impresum

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

internal class AlexPoeMailClickable(private val context: Context) {
    /**
     * A member extension, so it can only be called with an instance of this class in scope as
     * receiver; composed is what lets remember run inside the modifier.
     */
    fun Modifier.clickableAlexPoeMail() = composed {
        val interactionSource = remember {
            MutableInteractionSource()
        }

        clickable(interactionSource = interactionSource, indication = null, onClick = SendMailToAlexPoe(context))
    }
}
