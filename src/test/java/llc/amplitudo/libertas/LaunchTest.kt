/*
 * Checks that launching MainActivity under LibertasApp first shows an indeterminate progress
 * indicator, which it finds through Compose semantics.
 */
package llc.amplitudo.libertas

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    /**
     * A node whose progress range is Indeterminate is a spinner that has no known end, and launch
     * uses it as its readiness test in place of the default test, which waits for any text.
     */
    private fun loaderShown(activity: MainActivity) = TestSupport.nodes(activity).any {
        it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) == ProgressBarRangeInfo.Indeterminate
    }

    @After
    fun finish() = TestSupport.finish()

    @Test
    fun appStartsOnTheSplashLoader() {
        val activity = TestSupport.launch(ready = ::loaderShown)
        assertTrue(RuntimeEnvironment.getApplication() is LibertasApp)
        assertTrue(loaderShown(activity))
    }
}
