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


    private fun home(): MainActivity = TestSupport.launch().also { a ->
        assertTrue(TestSupport.waitForText(a, "Kosarkasice izborile"))
    }

    @Test
    fun menuOpensAboutUsWithItsTextAndSloganAndBackReturnsHome() {
        val a = home()
        TestSupport.tapTopIcon(a, 2)
        TestSupport.click(a, a.getString(R.string.about_us))
        val first = a.getString(R.string.abouts_us_first_paragraph)
        assertTrue(TestSupport.waitForText(a, first))
        assertTrue(TestSupport.texts(a).any { it.contains("Slobodno. Nezavisno. Odgovorno.") })
        TestSupport.tapTopIcon(a, 0)
        assertTrue(TestSupport.settle { TestSupport.texts(a).let { t -> t.none { it.contains(first) } && "Kosarkasice izborile plasman na evropsko prvenstvo" in t } })
    }

    @Test
    fun donateCardOpensTheDonationTexts() {
        val a = home()
        assertTrue(TestSupport.scrollTo(a, a.getString(R.string.donate)))
        TestSupport.click(a, a.getString(R.string.donate))
        assertTrue(TestSupport.waitForText(a, a.getString(R.string.bank_account)))
    }

    @Test
    fun impresumMailsTheEditorialAndOpensTheMap() {
        val a = home()
        TestSupport.tapTopIcon(a, 2)
        TestSupport.click(a, a.getString(R.string.impresum))
        assertTrue(TestSupport.waitForText(a, "editorial@newsportal.example"))
        TestSupport.click(a, "editorial@newsportal.example")
        val mail = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO to "mailto:editorial@newsportal.example", mail.action to mail.dataString)
        TestSupport.click(a, "NGO Sample Organization")
        assertEquals("geo", shadowOf(a).nextStartedActivity.data?.scheme)
        // With no app for mail or map links, a tap starts nothing and the page stays.
        shadowOf(a.application).checkActivities(true)
        shadowOf(a).clearNextStartedActivities()
        TestSupport.click(a, "editorial@newsportal.example")
        TestSupport.click(a, "NGO Sample Organization")
        assertNull(shadowOf(a).nextStartedActivity)
        assertTrue(TestSupport.texts(a).any { it.contains("editorial@newsportal.example") })
    }
}
