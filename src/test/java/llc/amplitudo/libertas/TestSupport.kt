package llc.amplitudo.libertas

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.time.Duration
import java.util.concurrent.TimeUnit
import llc.amplitudo.libertas.di.AppModule
import llc.amplitudo.libertas.domain.repository.LibertasRepository
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stubs.BackOfficeStub
import stubs.WeatherStub

/**
 * Starts the stand-in servers once per sandbox and points the app's address settings at them,
 * before BuildConfig is first read; drives the real MainActivity through Compose's semantics.
 */
object TestSupport {
    val backOffice: BackOfficeStub = BackOfficeStub.start(0)
    val weather: WeatherStub = WeatherStub.start(0)

    init {
        System.setProperty("BASE_URL", backOffice.baseUrl())
        System.setProperty("BASE_WEATHER_API_URL", weather.baseUrl())
        System.setProperty("BASE_WEATHER_URL", weather.baseUrl())
    }

    private var launched: MainActivity? = null

    /** The app's repository as AppModule builds it, pointed at the stand-ins. */
    fun repository(): LibertasRepository {
        val client = AppModule.provideOkHttpClient()
        return AppModule.provideLibertasRepository(
            AppModule.provideApiService(client), AppModule.provideWeatherApiService(client), AppModule.provideErrorAdapter()
        )
    }

    fun launch(
        intent: Intent? = null,
        ready: (MainActivity) -> Boolean = { texts(it).isNotEmpty() }
    ): MainActivity {
        // Frames come at 16 ms of the looper's clock, so endless animations let idle() return.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        launched = activity
        settle { ready(activity) }
        return activity
    }

    /** Launches the app and waits until home shows the feed's headline. */
    fun launchHome(): MainActivity = launch().also { activity ->
        assertTrue(waitForText(activity, "Kosarkasice izborile"))
    }

    /**
     * Call from @After: Compose's UI dispatcher outlives the test, and a frame it left pending
     * would stall every later test's screen. Disposing the content lets that frame run.
     */
    fun finish() {
        launched?.setContent {}
        launched = null
        settle(300)
    }

    /**
     * Taps the unlabelled icons of the top bar, left to right (home: search, logo, menu; else back),
     * once a screen change has ended (the screen left behind holds icons in the same places).
     */
    fun tapTopIcon(activity: Activity, index: Int) {
        settle(1000)
        nodes(activity).filter { it.boundsInRoot.bottom < 80 && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .sortedBy { it.boundsInRoot.left }[index].config[SemanticsActions.OnClick].action!!()
        settle(500)
    }

    /** Scrolls the first vertical list down, a step at a time, until [text] shows. */
    fun scrollTo(activity: Activity, text: String): Boolean {
        repeat(60) {
            if (texts(activity).any { it.contains(text) }) return true
            nodes(activity).first { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null }
                .config[SemanticsActions.ScrollBy].action!!(0f, 300f)
            settle(400)
        }
        return false
    }

    /** Runs the main looper (and its clock) until [done] holds or [timeoutMs] of real time pass. */
    fun settle(timeoutMs: Long = 5000, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            if (done()) return true
            Thread.sleep(5)
        }
        return false
    }

    fun waitForText(activity: Activity, text: String, timeoutMs: Long = 10000): Boolean =
        settle(timeoutMs) { texts(activity).any { it.contains(text) } }

    fun roots(activity: Activity): List<SemanticsNode> {
        val found = mutableListOf<SemanticsNode>()
        fun walk(view: View) {
            // Nothing draws under Robolectric, and Compose lays out changed content while drawing:
            // lay out first, or items a list gains later stay unplaced and uncomposed.
            if (view is ViewRootForTest) found += view.also { it.measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return found
    }

    fun nodes(activity: Activity): List<SemanticsNode> {
        val all = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            all += node
            node.children.forEach(::walk)
        }
        roots(activity).forEach(::walk)
        return all
    }

    private fun SemanticsNode.words(): List<String> =
        (config.getOrNull(SemanticsProperties.Text)?.map(AnnotatedString::text) ?: emptyList()) +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text) +
            (config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())

    fun texts(activity: Activity): List<String> = nodes(activity).flatMap { it.words() }

    /** Clicks the innermost clickable node that holds [text] (or has it as content description). */
    fun click(activity: Activity, text: String) {
        var node: SemanticsNode? = nodes(activity).first { n -> n.words().any { it.contains(text) } }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        checkNotNull(node) { "nothing clickable holds $text" }.config[SemanticsActions.OnClick].action!!()
        settle(300)
    }
}
