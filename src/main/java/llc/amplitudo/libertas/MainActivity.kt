/*
 * Hosts the whole Compose UI: on creation it subscribes the device to the "all" messaging topic,
 * draws edge to edge, may request the notification permission, and builds the themed navigation
 * inside a scaffold with a snackbar host. The injected Navigator and the app state's nav
 * controller are handed to the navigation graph. The shared view model is used only to open the
 * news article named by the launching intent's "id" extra, which is consumed once the back stack
 * reaches the home route.
 */
package llc.amplitudo.libertas

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.navigation.compose.currentBackStackEntryAsState
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import llc.amplitudo.libertas.core.navigation.Navigator
import llc.amplitudo.libertas.core.navigation.Screen
import llc.amplitudo.libertas.core.navigation.graphs.LibertasNavigation
import llc.amplitudo.libertas.core.utils.rememberAppState
import llc.amplitudo.libertas.ui.theme.LibertasTheme
import timber.log.Timber

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject
    internal lateinit var navigator: Navigator

    /**
     * Scoped to this activity and kept across configuration changes.
     */
    private val mainSharedViewModel: MainSharedViewModel by viewModels()

    /**
     * Sets the process-wide default locale and a locale-based layout direction on the resources
     * configuration, then returns a context created from that configuration; callers must use the
     * returned context to see the new language.
     */
    fun Context.setAppLocale(language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val config: Configuration = resources.configuration
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        return createConfigurationContext(config)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The outcome is only logged, at error level, for success and failure alike; a failed
        // subscription is not retried here.
        Firebase.messaging.subscribeToTopic("all").addOnCompleteListener { task ->
            var msg = "Subscribed"
            if (!task.isSuccessful) {
                msg = "Subscribe failed"
            }
            Timber.e("SUB $msg")
        }
        // Light styles with transparent scrims keep system bar icons dark over content drawn
        // behind the bars; the scaffold padding below keeps content clear of them.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT),
            navigationBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT)
        )
        val appLinkIntent: Intent = intent
        val appLinkAction: String? = appLinkIntent.action
        val appLinkData: Uri? = appLinkIntent.data
        setContent {
            val launcher = rememberLauncherForActivityResult(contract =
            ActivityResultContracts.RequestPermission(),
                onResult = { isGranted ->

                }
            )

            // Runs after every successful composition of this content, so the check repeats on
            // recomposition; branches are tried in order, and no request is made while the
            // permission is granted or a rationale is due.
            SideEffect {
                when {
                    checkSelfPermission(
                        android.Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED -> {
                        // Permissions already granted
                    }

                    shouldShowRequestPermissionRationale(
                        android.Manifest.permission.POST_NOTIFICATIONS) -> {
                        // Rationale case: no request is made
                    }

                    // The notification permission exists at runtime only from API 33, so the
                    // request is limited to those versions.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                        launcher.launch(
                            android.Manifest.permission.POST_NOTIFICATIONS
                        )
                    }
                }
            }

            LibertasTheme {
                val appState = rememberAppState()
                // Read as state, so this block recomposes when the route changes, which lets the
                // check below fire once the splash gives way to home.
                val currentEntry by appState.navController.currentBackStackEntryAsState()

                Timber.e("INTENT IS ${intent} ID IS ${intent?.extras?.getString("id")}")
                // The "id" extra must be a whole-number string. A value of -1 means no article,
                // and any other value opens that article once the splash has moved to home, so home
                // stays beneath it. The extra is removed so returning to home does not reopen it.
                val newsId = intent?.extras?.getString("id")
                // Example: an extra of "42" does nothing while the splash is shown; on reaching
                // home the extra is dropped and article 42 opens. An extra of "-1" is never
                // removed.
                if (newsId != null && newsId.toInt() != -1 && currentEntry?.destination?.route == Screen.HomeScreen.route) {
                    intent?.removeExtra("id")
                    mainSharedViewModel.openNews(newsId.toInt())
                }

                // Keeps the screen density but fixes font scale at 1, so text inside ignores the
                // system font size setting.
                CompositionLocalProvider(
                    LocalDensity provides Density(
                        LocalDensity.current.density, fontScale = 1f)
                ) {
                    Scaffold(
                        snackbarHost = { SnackbarHost(appState.snackbarHostState) },
                        content = { paddingValues ->
                            LibertasNavigation(
                                navController = appState.navController,
                                navigator = navigator,
                                showSnackBar = { message ->
                                    appState.showSnackBar(message)
                                },
                                modifier = Modifier.padding(paddingValues)
                            )
                        }
                    )
                }
            }
        }
    }

}
