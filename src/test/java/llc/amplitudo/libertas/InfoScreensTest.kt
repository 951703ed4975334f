/*
 * Drives the real home screen through TestSupport's semantics helpers to check three information
 * pages: About us from the menu, the Donate card in the home feed, and Impresum, whose mail and
 * location entries start outside activities. Each test launches home, moves by top-bar icon index
 * or by clicking visible text, and then polls with waitForText or settle, because composition and
 * navigation only advance while the main looper runs.
 */
package llc.amplitudo.libertas

import android.content.Intent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** About us, Donate and Impresum. */
@RunWith(RobolectricTestRunner::class)
class InfoScreensTest {
    @After
    fun finish() = TestSupport.finish()

    @Test
    fun menuOpensAboutUsWithItsTextAndSloganAndBackReturnsHome() {
        val activity = TestSupport.launchHome()
        // Icons sort left to right, and on home they are search, logo and menu, so index 2 opens
        // the menu.
        TestSupport.tapTopIcon(activity, 2)
        TestSupport.click(activity, activity.getString(R.string.about_us))
        val first = activity.getString(R.string.abouts_us_first_paragraph)
        assertTrue(TestSupport.waitForText(activity, first))
        assertTrue(TestSupport.texts(activity).any { it.contains("Slobodno. Nezavisno. Odgovorno.") })
        // Off home the back arrow is the only top icon, so index 0 returns; the check waits until
        // the About text is gone and home's feed headline is listed again.
        TestSupport.tapTopIcon(activity, 0)
        assertTrue(TestSupport.settle { TestSupport.texts(activity).let { t -> t.none { it.contains(first) } && "Kosarkasice izborile plasman na evropsko prvenstvo" in t } })
    }

    @Test
    fun donateCardOpensTheDonationTexts() {
        val activity = TestSupport.launchHome()
        // The Donate card lies below the first screenful of the feed, so it has to be scrolled
        // into composition before it can be clicked.
        assertTrue(TestSupport.scrollTo(activity, activity.getString(R.string.donate)))
        TestSupport.click(activity, activity.getString(R.string.donate))
        assertTrue(TestSupport.waitForText(activity, activity.getString(R.string.bank_account)))
    }

    @Test
    fun impresumMailsTheEditorialAndOpensTheMap() {
        val activity = TestSupport.launchHome()
        TestSupport.tapTopIcon(activity, 2)
        TestSupport.click(activity, activity.getString(R.string.impresum))
        assertTrue(TestSupport.waitForText(activity, "editorial@newsportal.example"))
        TestSupport.click(activity, "editorial@newsportal.example")
        // Robolectric records started activities instead of running them; nextStartedActivity
        // takes the intent that the mail tap fired.
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO to "mailto:editorial@newsportal.example", mail.action to mail.dataString)
        TestSupport.click(activity, "NGO Sample Organization")
        assertEquals("geo", shadowOf(activity).nextStartedActivity.data?.scheme)
        // With no app for mail or map links, a tap starts nothing and the page stays.
        shadowOf(activity.application).checkActivities(true)
        // Clearing the queue means the null below comes from these two taps and not from an intent
        // left over from earlier.
        shadowOf(activity).clearNextStartedActivities()
        TestSupport.click(activity, "editorial@newsportal.example")
        TestSupport.click(activity, "NGO Sample Organization")
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(TestSupport.texts(activity).any { it.contains("editorial@newsportal.example") })
    }
}
