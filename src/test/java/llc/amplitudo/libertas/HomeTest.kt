/*
 * Launches MainActivity under Robolectric on a 2000dp-tall screen and checks the order of the home
 * feed, the top bar's menu and search icons, then the HomeViewModel state and collector functions
 * directly. loadedViewModel takes the activity's HomeViewModel from ViewModelProvider and polls
 * until all six news lists are filled, so state checks never see a half-loaded screen. The failure
 * test listens to the snackbar channel in a parallel coroutine while four collectors each receive
 * a Loading then Error flow.
 */
package llc.amplitudo.libertas

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import llc.amplitudo.libertas.TestSupport.nodes
import llc.amplitudo.libertas.TestSupport.settle
import llc.amplitudo.libertas.TestSupport.texts
import llc.amplitudo.libertas.core.utils.Resource
import llc.amplitudo.libertas.presentation.home.HomeViewModel
import llc.amplitudo.libertas.presentation.home.collectNewsByRubric
import llc.amplitudo.libertas.presentation.home.collectNewsByType
import llc.amplitudo.libertas.presentation.home.collectQuotes
import llc.amplitudo.libertas.presentation.home.collectRubrics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The home feed, top bar and menu through the real app and the stand-ins, then the rules of
 * the HomeViewModel collectors the feed rests on. A tall screen shows most of the feed at once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class HomeTest {
    @After
    fun finish() = TestSupport.finish()

    private val headline = "Kosarkasice izborile plasman na evropsko prvenstvo"

    @Test
    fun homeShowsHeadlineRubricSectionQuoteAndWeather() {
        val activity = home()
        // Filtering keeps on-screen order, so the first four matches must be these four texts in
        // exactly this order.
        val top = listOf(headline, "Selected", "Okular", "Zasto nam trebaju lokalni mediji")
        assertEquals(top, texts(activity).filter { it in top }.take(4))
        // The feed is the node with a vertical scroll range; ScrollToIndex brings row 16 into
        // composition, since lazy rows off screen are not composed.
        nodes(activity).first { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null }
            .config[SemanticsActions.ScrollToIndex].action!!(16)
        // The quote text and "22" from the weather row must both be rendered after the scroll.
        assertTrue(shows(activity) { "\"Sloboda stampe je temelj svakog otvorenog drustva.\"" in it && "22" in it })
    }

    @Test
    fun menuRubricEntryOpensThatRubricAndSearchIconOpensSearch() {
        val activity = home()
        // The top icon at index 2 opens the menu, recognised by its Impresum entry; index 0
        // further down opens search.
        TestSupport.tapTopIcon(activity, 2)
        assertTrue(shows(activity) { "Impresum" in it })
        // tap picks the topmost node, so this hits the menu entry rather than the feed's card of
        // the same name.
        tap(activity, "Vijesti")
        // Vijesti's own news, and no home feed under it.
        assertTrue(shows(activity) { "Budzet za kulturu veci nego prosle godine" in it && "Selected" !in it })
        // Back closes the rubric page and the home feed must show again.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(shows(activity) { "Selected" in it })
        TestSupport.tapTopIcon(activity, 0)
        assertTrue(shows(activity) { "Search News Here" in it })
    }

    @Test
    fun typeOneFillsHeadlinesOtherTypesSelectedAndRubricIdsTheirSections() {
        val state = loadedViewModel().viewStateFlow.value
        // Headlines are exactly the news with type id 1, and the pager's page count equals their
        // number.
        assertTrue(state.headlineNews.isNotEmpty() && state.headlineNews.all { n -> n.types.any { it.id == 1 } })
        assertEquals(state.headlineNews.size, state.horizontalPagerSize)
        assertTrue(state.selectedNews.isNotEmpty() && state.selectedNews.all { n -> n.types.none { it.id == 1 } })
        // Index i maps to rubric id 10 + i, so okular, vijesti, zivot and zene use ids 10 to 13 in
        // that order.
        listOf(state.okularNews, state.vijestiNews, state.zivotNews, state.zeneNews).forEachIndexed { i, news ->
            assertTrue(news.isNotEmpty() && news.all { n -> n.rubrics.any { it.id == 10 + i } })
        }
    }

    @Test
    fun aFailedCallSendsTheErrorSnackbarAndClearsTheLoader() {
        val viewModel = loadedViewModel()
        val failed = flowOf(Resource.Loading(), Resource.Error("down"))
        runBlocking {
            // Each message paired with whether the loader was up when it came.
            val sent = async {
                // Each snackbar message is paired with isLoading at the moment it arrives; take(4)
                // ends the list after one message per collector.
                viewModel.snackBarChannelResId.map { it to viewModel.viewStateFlow.value.isLoading }.take(4).toList()
            }
            withTimeout(10000) {
                // The expected list says the first error arrives while this collector's loader is
                // still up, and the other three arrive with it down.
                collectNewsByType(failed, type = 1, loadingType = 1, viewModel = viewModel)
                collectRubrics(failed, viewModel)
                collectNewsByRubric(failed, 10, viewModel)
                viewModel.collectQuotes(failed)
                val error = R.string.error_loading_data
                assertEquals(listOf(error to true, error to false, error to false, error to false), sent.await())
            }
        }
        // Once all four have failed, the loader must be cleared.
        assertFalse(viewModel.viewStateFlow.value.isLoading)
    }

    /**
     * Home counts as ready once both the headline and the Okular rubric card are rendered.
     */
    private fun home(): MainActivity = TestSupport.launch().also { assertTrue(shows(it) { headline in it && "Okular" in it }) }

    /** A HomeViewModel from the app's Hilt graph, once its loads from the stand-ins have landed. */
    private fun loadedViewModel(): HomeViewModel {
        val viewModel = ViewModelProvider(TestSupport.launch())[HomeViewModel::class.java]
        assertTrue(settle(10000) {
            viewModel.viewStateFlow.value.run {
                listOf(headlineNews, selectedNews, okularNews, vijestiNews, zivotNews, zeneNews).all { it.isNotEmpty() }
            }
        })
        return viewModel
    }

    /**
     * Polls the rendered texts for up to ten seconds until done accepts them.
     */
    private fun shows(activity: MainActivity, done: (List<String>) -> Boolean): Boolean =
        settle(10000) { done(texts(activity)) }

    /** Taps the topmost clickable text [text] (a menu entry rather than a feed card of that name). */
    private fun tap(activity: MainActivity, text: String) {
        // Several nodes may carry the same text; the smallest top bound picks the highest one.
        nodes(activity).filter { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
            .minBy { it.boundsInRoot.top }.config[SemanticsActions.OnClick].action!!()
        // Gives the tap time to take effect before the caller checks the screen.
        settle(300)
    }
}
