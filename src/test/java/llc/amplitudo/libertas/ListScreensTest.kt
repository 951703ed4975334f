/*
 * Exercises the list screens end to end: a rubric's paged feed, a tag's news and search. They are
 * driven through the real activity and its navigator, and then the paging sources and
 * SearchViewModel are called directly against the repository that TestSupport builds. The UI tests
 * change screens by tapping or by pushing a route on activity.navigator, and they poll because
 * loading only moves as the main looper is idled. The last two tests wrap the repository with
 * Kotlin delegation and override only getSearchNews, either to record each query or to hang until
 * cancelled.
 */
package llc.amplitudo.libertas

import android.app.Activity
import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import java.time.Duration
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import llc.amplitudo.libertas.TestSupport.repository
import llc.amplitudo.libertas.core.navigation.NavigatorImpl
import llc.amplitudo.libertas.core.navigation.Screen
import llc.amplitudo.libertas.core.utils.Resource
import llc.amplitudo.libertas.data.remote.dto.SearchBodyDto
import llc.amplitudo.libertas.data.remote.source.NewsDataSource
import llc.amplitudo.libertas.data.remote.source.TagNewsDataSource
import llc.amplitudo.libertas.domain.model.SingleNews
import llc.amplitudo.libertas.domain.repository.LibertasRepository
import llc.amplitudo.libertas.presentation.search.SearchEvent
import llc.amplitudo.libertas.presentation.search.SearchScreen
import llc.amplitudo.libertas.presentation.search.SearchViewModel
import llc.amplitudo.libertas.ui.theme.LibertasTheme
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Rubric page, tag page and search; then the paging keys and search's branches. */
@RunWith(RobolectricTestRunner::class)
class ListScreensTest {
    @After
    fun finish() = TestSupport.finish()

    /**
     * Takes the first node in tree order that offers SetText and replaces its whole value, as an
     * edit would. It does not append, so each call passes the full query.
     */
    private fun type(activity: Activity, text: String) {
        TestSupport.nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!(AnnotatedString(text))
    }

    @Test
    fun rubricPageShowsFirstPageAndLoadsTheNextOnScroll() {
        val activity = TestSupport.launchHome()
        TestSupport.tapTopIcon(activity, 2)
        // The menu lists rubrics by name, so clicking the text opens that rubric's page.
        TestSupport.click(activity, "Vijesti")
        // The menu has closed: the top bar holds the rubric's name and the slogan.
        assertTrue(TestSupport.settle { TestSupport.texts(activity).let { t -> "Vijesti" in t && "Impresum" !in t } })
        assertTrue(TestSupport.texts(activity).any { it.contains("Slobodno. Nezavisno.") })
        // Rubric 11's 27 items, newest first: the oldest is the last of the second page of 20.
        assertTrue(TestSupport.scrollTo(activity, "Banke snizile kamate"))
        assertTrue(TestSupport.scrollTo(activity, "Parlament usvojio budzet"))
        // A name with a slash and a percent sign reaches the page whole.
        runBlocking { activity.navigator.navigateTo(Screen.RubricScreen.passRubricIdAndName(11, "Vijesti 24/7 100%")) }
        assertTrue(TestSupport.waitForText(activity, "Vijesti 24/7 100%"))
    }

    @Test
    fun tagChipOpensThatTagsNews() {
        val activity = TestSupport.launchHome()
        // Article 18 carries the tags Politika and Zdravlje; Zdravlje's five news are 37, 33, 32, 31, 18.
        runBlocking { activity.navigator.navigateTo(Screen.NewsScreen.passNewsId(18)) }
        assertTrue(TestSupport.waitForText(activity, "Zdravlje"))
        TestSupport.click(activity, "Zdravlje")
        assertTrue(TestSupport.waitForText(activity, "Planinarske staze za pocetnike"))
        assertTrue(TestSupport.texts(activity).any { it.contains("Besplatni preventivni pregledi") })
    }

    @Test
    fun searchListsMatchingTitlesAndOpensOne() {
        val activity = TestSupport.launchHome()
        // On home the leftmost top icon is search.
        TestSupport.tapTopIcon(activity, 0)
        type(activity, "budzet")
        assertTrue(TestSupport.waitForText(activity, "Budzet za kulturu veci"))
        assertTrue(TestSupport.scrollTo(activity, "Parlament usvojio budzet"))
        TestSupport.click(activity, "Parlament usvojio budzet")
        assertTrue(TestSupport.waitForText(activity, activity.getString(R.string.share_news)))
    }

    /**
     * The unchecked cast throws ClassCastException if load returned Error or Invalid, so a wrong
     * branch fails the test here.
     */
    private fun <T : Any> page(result: LoadResult<Int, T>) = result as LoadResult.Page<Int, T>

    @Test
    fun pagingSourcesAskPageOneGoOnWhileFullAndEndOnEmptyOrError() = runBlocking {
        val repo = repository()
        val rubric = NewsDataSource(repo, 11)
        // A Refresh with a null key loads page one. The next key is the page plus one while a page
        // has items and null once a page is empty: 20 items give 2, the remaining 7 give 3, and
        // page 3's 0 items end the list.
        val first = page(rubric.load(LoadParams.Refresh(null, 20, false)))
        assertEquals(20 to 2, first.data.size to first.nextKey)
        val second = page(rubric.load(LoadParams.Append(2, 20, false)))
        assertEquals(7 to 3, second.data.size to second.nextKey)
        val end = page(rubric.load(LoadParams.Append(3, 20, false)))
        assertEquals(0 to null, end.data.size to end.nextKey)
        // Tag 4 returns the same five ids, newest first, that the tag-chip test relies on for
        // Zdravlje.
        val tag = page(TagNewsDataSource(repo, 4).load(LoadParams.Refresh(null, 20, false)))
        assertEquals(listOf(37, 33, 32, 31, 18), tag.data.map { it.id })
        // The stand-in refuses page 0 (HTTP 400), so the call fails.
        assertTrue(rubric.load(LoadParams.Append(0, 20, false)) is LoadResult.Error)
        assertTrue(TagNewsDataSource(repo, 4).load(LoadParams.Append(0, 20, false)) is LoadResult.Error)
    }

    @Test
    fun searchSendsOnlyTheSettledQueryAndBlankClearsWithoutRequest() {
        // Uses no readiness wait for home, because the content is replaced at once below.
        val activity = TestSupport.launch()
        val real = repository()
        val sent = mutableListOf<String>()
        // Delegation forwards every other call to the real repository and records only the search
        // text, after the flow is built.
        val repo = object : LibertasRepository by real {
            override suspend fun getSearchNews(searchBody: SearchBodyDto): Flow<Resource<List<SingleNews>>> =
                real.getSearchNews(searchBody).also { sent += searchBody.search }
        }
        // Built here rather than by Hilt, so the screen and the assertions read the same instance.
        val vm = SearchViewModel(repo, NavigatorImpl())
        // The app's search screen in place of the activity's content, with the recording repository.
        activity.setContent { LibertasTheme { SearchScreen(vm) {} } }
        TestSupport.settle(500)
        // Keystrokes 100 ms apart, each composed, then a 300 ms pause: one request.
        for (query in listOf("b", "bu", "bud")) {
            type(activity, query)
            // Advances the looper clock by 100 ms, which is shorter than the pause the view model
            // waits for, so "b" and "bu" are replaced before any request goes out.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        // Each settle step idles 50 ms of looper time, so the clock passes the pause and the one
        // request for "bud" runs.
        assertTrue(TestSupport.settle { vm.state.searchNews.isNotEmpty() })
        assertEquals(listOf("bud"), sent)
        // A blank query empties the results without a request, so the recorded list stays
        // unchanged.
        type(activity, " ")
        assertTrue(TestSupport.settle { vm.state.searchNews.isEmpty() })
        assertEquals(listOf("bud"), sent)
        // A query matching nothing leaves the list empty.
        type(activity, "nema takve vijesti")
        // First waits until the second request is recorded, then gives its result half a second to
        // land before checking that the list is still empty.
        assertTrue(TestSupport.settle { sent.size == 2 })
        TestSupport.settle(500)
        assertTrue(vm.state.searchNews.isEmpty())
    }

    @Test
    fun searchStopsWhenItsScreenIsGone() {
        var cancelled = false
        val repo = object : LibertasRepository by repository() {
            // Emits Loading and then suspends forever; the finally block runs only when the
            // collecting coroutine is cancelled.
            override suspend fun getSearchNews(searchBody: SearchBodyDto): Flow<Resource<List<SingleNews>>> = flow {
                emit(Resource.Loading())
                try { awaitCancellation() } finally { cancelled = true }
            }
        }
        val vm = SearchViewModel(repo, NavigatorImpl())
        // Putting vm into a ViewModelStore lets clear() call onCleared and cancel its
        // viewModelScope, as leaving the screen would.
        val store = ViewModelStore()
        ViewModelProvider(store, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = vm as T
        })[SearchViewModel::class.java]
        vm.onEvent(SearchEvent.OnSearchQueryChanged("budzet"))
        vm.searchNews()
        assertTrue(TestSupport.settle { vm.state.isLoading })
        store.clear()
        // Clearing the store is the only thing that ends the hanging flow, so cancelled turning
        // true shows that the search stopped along with its view model.
        assertTrue(TestSupport.settle(2000) { cancelled })
    }
}
