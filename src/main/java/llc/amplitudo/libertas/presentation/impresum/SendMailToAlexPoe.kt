/*
 * Click action that hands one fixed address to the Context's sendMail helper to start an email.
 */
package llc.amplitudo.libertas.presentation.impresum

import android.content.Context
import llc.amplitudo.libertas.core.utils.sendMail

class SendMailToAlexPoe(private val context: Context) : () -> Unit {
    override fun invoke() {
        context.sendMail("alex.poe@newsdesk.example")
    }
}
