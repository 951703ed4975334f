/*
 * Opens a map search for a fixed street address by firing an ACTION_VIEW intent on an https link.
 * Any app that claims such links, a map app or a browser, can show it; none is picked by the code.
 */
package llc.amplitudo.libertas.presentation.impresum

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat

class OpenMapLocation(private val context: Context) : () -> Unit {
    override fun invoke() {
        val gmmIntentUri =
            Uri.parse("https://www.google.com/maps/search/?api=1&query=+1+Example+Street,+Sample+City")
        val mapIntent = Intent(
            Intent.ACTION_VIEW,
            gmmIntentUri
        )
        // Catching the exception keeps the tap from crashing the app; the failure is only printed
        // and the user sees nothing.
        try {
            ContextCompat.startActivity(context, mapIntent, null)
        } catch (e: ActivityNotFoundException) {
            // No app on the device handles this link.
            println(e)
        }
    }
}
