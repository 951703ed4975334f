/*
 * Receives Firebase Cloud Messaging pushes and shows each one as an auto-cancelling system
 * notification whose tap opens a web page. onMessageReceived takes the title and body from the
 * message's notification part and gets the tap action from getPendingIntent, which builds the page
 * path from the message's data map. Whenever the registration token changes, the device subscribes
 * to the "all" topic and the outcome is only logged.
 */
package llc.amplitudo.libertas.firebase

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri

import androidx.core.app.NotificationCompat

import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.messaging.ktx.messaging

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import llc.amplitudo.libertas.R
import llc.amplitudo.libertas.domain.repository.LibertasRepository

import timber.log.Timber

@AndroidEntryPoint
class NotificationService : Hilt_NotificationService() {

    @Inject
    lateinit var repository: LibertasRepository

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        Timber.e("MESSAGE IS STRUCTURE ${message.data} ${message.notification}")

        val pendingIntent: PendingIntent = getPendingIntent(message.data)

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // On Android 8 and later, the notification is displayed only if a channel with this id
        // exists.
        val notificationBuilder = NotificationCompat.Builder(applicationContext, "libertas_channel_id")
        val notification = notificationBuilder.setContentText(message.notification?.body)
            .setContentTitle(message.notification?.title)
            .setSmallIcon(R.drawable.ic_libertas_logo)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()

        // The id is the millisecond clock truncated to Int, so pushes that arrive in different
        // milliseconds get separate entries and do not replace one another.
        notificationManager.notify(System.currentTimeMillis().toInt(), notification)
    }

    /**
     * Called if the FCM registration token is updated; subscribes to the "all" topic.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Firebase.messaging.subscribeToTopic("all")
            .addOnCompleteListener { task ->
                var msg = "Subscribed"
                if (!task.isSuccessful) {
                    msg = "Subscribe failed"
                }
                Timber.e("SUB $msg")
            }
    }

    /**
     * If the map iterates {"a":"x","b":"42"} in that order, the path is 42. An empty map leaves
     * the path empty and opens the base page.
     */
    private fun getPendingIntent(arguments: Map<String, String>): PendingIntent {
        var id = ""
        // The last data value is used as the page path
        arguments.entries.forEach {
            Timber.e("${it.key} | ${it.value}")
            id = it.value
        }

        val url =
            "https://news-cms-test.example/" + id
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // This flag is needed because the activity is launched from a service, not from an
        // activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return PendingIntent.getActivity(
            applicationContext, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
