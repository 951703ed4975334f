/*
 * Drives MainActivity under Robolectric through the TestSupport helpers to check the article
 * screen: opening it from the home headline card, the view count kept by backOffice, the share
 * chooser, links inside the article's WebView, and launches that carry an "id" extra. Most checks
 * poll the rendered texts with settle or waitForText rather than reading them once. The last two
 * tests skip the UI and call NewsViewModel.checkReadNews on an in-memory Room database to check
 * when a repeated read counts as a new view.
 */
package llc.amplitudo.libertas

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.room.Room
import java.time.LocalDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import llc.amplitudo.libertas.TestSupport.backOffice
import llc.amplitudo.libertas.TestSupport.click
import llc.amplitudo.libertas.TestSupport.nodes
import llc.amplitudo.libertas.TestSupport.repository
import llc.amplitudo.libertas.TestSupport.settle
import llc.amplitudo.libertas.TestSupport.texts
import llc.amplitudo.libertas.TestSupport.waitForText
import llc.amplitudo.libertas.core.navigation.NavigatorImpl
import llc.amplitudo.libertas.core.utils.Resource
import llc.amplitudo.libertas.data.local.database.ReadNewsDatabase
import llc.amplitudo.libertas.data.local.model.ReadNews
import llc.amplitudo.libertas.data.local.repository.ReadNewsRepositoryImpl
import llc.amplitudo.libertas.data.remote.repository.DataStoreRepositoryImpl
import llc.amplitudo.libertas.presentation.news.NewsViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The article, view counting, share, body links and the "id" launch. */
@RunWith(RobolectricTestRunner::class)
class ArticleTest {
    /**
     * Title of news 40; it marks that home has loaded and is the card that opens the article.
     */
    private val headline = "Kosarkasice izborile plasman na evropsko prvenstvo"

    /**
     * With no id the helper gets a null intent; otherwise an intent to MainActivity with "id" as a
     * string extra, which is why ids are passed as text such as "3" or "-1".
     */
    private fun launch(id: String? = null): MainActivity = TestSupport.launch(
        id?.let { Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("id", it) }
    )

    /** Home, then a tap on the headline card (news 40). */
    private fun openHeadline(): MainActivity = launch().also {
        // The card has to be on screen before click can find it by its text.
        assertTrue(waitForText(it, headline))
        click(it, headline)
    }

    /** The loaded article: its share button, and [words] such as its title and a tag chip. */
    private fun showsArticle(activity: MainActivity, vararg words: String) =
        settle(10000) { texts(activity).containsAll(listOf("Share news", *words)) }

    @After
    fun finish() = TestSupport.finish()

    @Test
    fun cardOpensArticleWhoseTagChipOpensTagPage() {
        val activity = openHeadline()
        assertTrue(showsArticle(activity, headline, "Politika"))
        // first skips Loading emissions and waits for a Success; data!! fails the test if that
        // success carries no news.
        val loaded = runBlocking { repository().getSingleNewsById(40).first { it is Resource.Success } }.data!!
        assertTrue(loaded.coverPhoto.path.startsWith(backOffice.baseUrl() + "storage/photos/"))
        click(activity, "Politika")
        assertTrue(waitForText(activity, "Preduzetnice dobile podrsku za nove firme"))
    }

    @Test
    fun openingArticleCountsOneView() {
        // Reading the count first makes the check relative: exactly one view must be added, and
        // settle polls because the count changes after the screen shows.
        val before = backOffice.views(40)
        assertTrue(showsArticle(openHeadline(), headline, "Politika"))
        assertTrue(settle { backOffice.views(40) == before + 1 })
    }

    @Test
    fun shareOpensChooserWithArticleLink() {
        val activity = openHeadline()
        assertTrue(showsArticle(activity, headline, "Politika"))
        click(activity, "Share news")
        // The activity starts a chooser that wraps the real SEND intent in EXTRA_INTENT; its
        // EXTRA_TEXT must be the article link ending in id 40.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("https://portal.example/single-news/40", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun portalLinkOpensArticleAndOtherLinkTheBrowser() {
        val activity = launch("3")
        assertTrue(showsArticle(activity, "Odbornici raspravljali o novom prostornom planu", "Politika"))
        // Depth-first search of the view tree for the first WebView, which holds the article body.
        fun find(view: View): WebView? = view as? WebView
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val web = find(activity.window.decorView)!!
        val client = shadowOf(web).webViewClient
        // True means the WebView does not load the outside link itself; the activity hands it to
        // the browser as an ACTION_VIEW intent instead.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://example.org/prostorni-plan"))
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://example.org/prostorni-plan", browser.action to browser.dataString)
        // A link to an article on the portal opens that article inside the app; the result is not
        // asserted, the screen check below is.
        client.shouldOverrideUrlLoading(web, "https://newsportal.example/vijesti/1")
        assertTrue(showsArticle(activity, "Parlament usvojio budzet za narednu godinu", "Ekonomija"))
    }

    @Test
    fun launchWithIdOpensThatArticleAboveHome() {
        val activity = launch("31")
        assertTrue(showsArticle(activity, "Kako sacuvati zdravlje tokom vrucina", "Zdravlje"))
        settle(2000) // the start is over: the splash has long moved on, and the article stays
        assertTrue("Share news" in texts(activity))
        // Going back lands on home, so the launched article was stacked above the home screen.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(waitForText(activity, headline))
    }

    // ---- rules ----

    @Test
    fun launchWithIdMinusOneStaysHome() {
        // An id of -1 is treated as no article: home shows and, two seconds later, no share
        // button.
        val activity = launch("-1")
        assertTrue(waitForText(activity, headline))
        settle(2000)
        assertFalse("Share news" in texts(activity))
    }

    @Test
    fun unknownArticleIdHidesLoaderAndShowsNoArticle() {
        // An id the back office does not know still opens the article screen with its share
        // button.
        val activity = launch("999")
        assertTrue(waitForText(activity, "Share news"))
        settle(1500) // the failed load has answered
        // A progress indicator carries ProgressBarRangeInfo, so no node with it means the loader
        // is gone.
        assertTrue(nodes(activity).none { SemanticsProperties.ProgressBarRangeInfo in it.config })
    }

    /**
     * NewsViewModel.checkReadNews for news [id] last read at [readAt], with the app's Room
     * database (in memory) and repository: the views it adds and the date then stored.
     */
    private fun checkRead(id: Int, readAt: LocalDateTime): Pair<Int, String> {
        val before = backOffice.views(id)
        val app = RuntimeEnvironment.getApplication()
        // Main-thread queries are allowed because the dao is called straight from the test thread.
        val db = Room.inMemoryDatabaseBuilder(app, ReadNewsDatabase::class.java).allowMainThreadQueries().build()
        val dao = db.readNewsDao()
        // Seeds the read record with readAt in LocalDateTime string form, the form the stored date
        // is parsed back from.
        dao.insertNews(ReadNews(id, readAt.toString()))
        val viewModel = NewsViewModel(repository(), DataStoreRepositoryImpl(app), NavigatorImpl(), ReadNewsRepositoryImpl(dao))
        runBlocking { viewModel.checkReadNews(id) }
        // single() also requires exactly one row for the id, so a renewed read must replace the
        // date, not add a row.
        val stored = runBlocking { dao.findNewsById(id).first() }.single().date
        db.close()
        // Returns the views added by the check, paired with the date left in the database.
        return backOffice.views(id) - before to stored
    }

    @Test
    fun readWithinThreeHoursIsNotCountedAgain() {
        // Two hours ago is inside the three-hour window: no view is added and the stored date
        // stays readAt.
        val readAt = LocalDateTime.now().minusHours(2)
        assertEquals(0 to readAt.toString(), checkRead(2, readAt))
    }

    @Test
    fun readThreeHoursAgoIsCountedAndDateRenewed() {
        // readAt is now minus 3h01m, so readAt plus 3h is one minute before now; the renewed date,
        // set during the check, must be later than that, and one view is added.
        val readAt = LocalDateTime.now().minusHours(3).minusMinutes(1)
        val (added, stored) = checkRead(5, readAt)
        assertEquals(1, added)
        assertTrue(LocalDateTime.parse(stored).isAfter(readAt.plusHours(3)))
    }
}
