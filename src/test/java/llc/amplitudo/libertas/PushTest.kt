package llc.amplitudo.libertas

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import llc.amplitudo.libertas.firebase.NotificationService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A push message posts a notification, and a new push token is taken without a crash. */
@RunWith(RobolectricTestRunner::class)
class PushTest {

    private val manager = RuntimeEnvironment.getApplication()
        .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    init {
        // The service's repository reads BuildConfig's addresses; the stand-ins must be set first.
        TestSupport.backOffice
    }

    /** Hands [message] to the Hilt-injected service and returns the one notification it posted. */
    private fun post(message: RemoteMessage): Notification {
        Robolectric.buildService(NotificationService::class.java).create().get().onMessageReceived(message)
        return shadowOf(manager).allNotifications.single()
    }

    @Test
    fun messagePostsNotificationOpeningItsPage() {
        val notification = post(RemoteMessage(Bundle().apply {
            // How the messaging host hands over a message with a notification part.
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "T")
            putString("gcm.n.body", "B")
            putString("id", "7")
        }))
        assertNotNull(manager.getNotificationChannel("libertas_channel_id"))
        assertEquals("libertas_channel_id", notification.channelId)
        assertEquals("T", notification.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString())
        assertEquals("B", notification.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString())
        assertEquals(R.drawable.ic_libertas_logo, notification.smallIcon.resId)
        assertTrue(notification.flags and Notification.FLAG_AUTO_CANCEL != 0)
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("https://news-cms-test.example/7"), intent.data)
    }

    @Test
    fun messageWithoutNotificationPartPostsEmptyOne() {
        val notification = post(RemoteMessage.Builder("x").addData("id", "7").build())
        assertNull(notification.extras.getCharSequence(Notification.EXTRA_TITLE))
        assertNull(notification.extras.getCharSequence(Notification.EXTRA_TEXT))
    }

    @Test
    fun newTokenSubscribesWithoutCrashing() {
        val service = Robolectric.buildService(NotificationService::class.java).create().get()
        service.onNewToken("new-token")
        TestSupport.settle(1000)
        // The app keeps running: the same service still handles a message afterwards.
        service.onMessageReceived(RemoteMessage.Builder("x").addData("id", "1").build())
        assertEquals(1, shadowOf(manager).allNotifications.size)
    }
}
