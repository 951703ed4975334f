/*
 * Builds the impresum screen: a Scaffold whose top bar shows a title and the slogan from
 * ImpresumState, and whose body is one scrollable column of labelled fields followed by an
 * editorial list. Only state.slogan comes from the state; every other value is a string resource
 * or a literal written into the layout. Tappable entries either start an Android intent through
 * the composition's Context or pass a web address to LocalUriHandler. Each launch sits in a
 * try/catch, so a device with no matching app prints the exception instead of crashing.
 * ImpresumTopBar fills the Scaffold's topBar slot and passes the back tap through to navigateBack.
 */
package llc.amplitudo.libertas.presentation.impresum

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import llc.amplitudo.libertas.R
import llc.amplitudo.libertas.core.components.AutoScrollingBanner
import llc.amplitudo.libertas.core.components.CustomText
import llc.amplitudo.libertas.core.components.ResponsiveText
import llc.amplitudo.libertas.core.utils.noRippleClickable
import llc.amplitudo.libertas.ui.theme.LibertasTheme

/**
 * Composable function that displays the impresum screen content.
 *
 * This function presents information about the media, including the media name,
 * contact email, website, organization details, and a list of editorial members.
 *
 * @param state The current state of the impresum screen.
 * @param navigateBack A callback to navigate back to the previous screen.
 *
 * @see ImpresumTopBar
 * @see ImpresumState
 */
@Composable
fun ImpresumScreenContent(
    state : ImpresumState,
    navigateBack : () -> Unit
) {

    // The remembered ScrollState keeps the column's offset across recompositions. It is handed to
    // verticalScroll below, so the content can be taller than the screen.
    val scrollState = rememberScrollState()
    // CompositionLocals can only be read during composition, not inside the plain click lambdas
    // below. The handler is therefore captured here and used later from the website entry's tap.
    val uriHandler =  LocalUriHandler.current
    // Captured during composition for the same reason as the URI handler. It is the Context that
    // every startActivity call in the tap handlers uses.
    val context = LocalContext.current

    // The 0.01 alpha black tint is applied to both the Scaffold and the inner Column, so the two
    // layers stack. Only the top of innerPadding is used, which places content below the top bar.
    // The Scaffold's side and bottom values are ignored, and a fixed 35dp horizontal margin is
    // used instead.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(LibertasTheme.colors.black.copy(alpha = 0.01f)),
        topBar = {
            ImpresumTopBar(screenTitle = stringResource(R.string.impresum), slogan = state.slogan, onNavigateBack = { navigateBack() })
        },
        content = { innerPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = innerPadding.calculateTopPadding())
                    .background(LibertasTheme.colors.black.copy(alpha = 0.01f))
                    .padding(horizontal = 35.dp)
                    .verticalScroll(scrollState)
            ) {
                // Media name
                Column(modifier = Modifier.padding(vertical = 30.dp)) {
                    // Field labels are stored as resources in normal case and converted at render
                    // time. Kotlin's uppercase() is locale-invariant, so every translation gets
                    // the same Unicode upper-casing whatever the device locale.
                    CustomText(
                        modifier = Modifier.padding(bottom = 3.dp),
                        text = stringResource(R.string.name_of_media).uppercase(),
                        color = LibertasTheme.colors.secondaryColor,
                        style = LibertasTheme.typography.poppinsRegular12
                    )
                    // The value comes from a resource and is not uppercased, unlike the label
                    // above it. It has no tap handler.
                    CustomText(
                        modifier = Modifier.padding(bottom = 3.dp),
                        text = stringResource(R.string.name_of_media_text),
                        color = LibertasTheme.colors.primaryColor,
                        style = LibertasTheme.typography.poppinsMedium14
                    )
                }

                // Media email
                Column(modifier = Modifier.padding(bottom = 30.dp)) {
                    CustomText(
                        modifier = Modifier.padding(bottom = 3.dp),
                        text = stringResource(R.string.adress_of_electronic_email).uppercase(),
                        color = LibertasTheme.colors.secondaryColor,
                        style = LibertasTheme.typography.poppinsRegular12
                    )
                    // The value line is both underlined and tappable. The displayed text and the
                    // mailto data inside the handler are separate literals, so an edit to one must
                    // be repeated in the other.
                    CustomText(
                        modifier = Modifier
                            .padding(bottom = 3.dp)
                            .noRippleClickable {
                                // ACTION_SENDTO with a mailto: data URI limits resolution to apps
                                // that handle the mailto scheme. ACTION_SEND would instead offer
                                // every app that accepts shared content.
                                val intent = Intent(Intent.ACTION_SENDTO).apply {
                                    data = "mailto:editorial@newsportal.example".toUri()
                                }
                                // startActivity throws ActivityNotFoundException when no installed
                                // app resolves the intent. Catching it keeps the tap from crashing
                                // the screen. The exception only goes to standard output, so the
                                // user sees nothing happen.
                                try {
                                    context.startActivity(intent)  // Opens email app
                                } catch (e: ActivityNotFoundException) {
                                    // No app on the device handles this link.
                                    println(e)
                                }
                            },
                        text = "editorial@newsportal.example",
                        color = LibertasTheme.colors.primaryColor,
                        textDecoration = TextDecoration.Underline,
                        style = LibertasTheme.typography.poppinsMedium14
                    )
                }

                // Media internet address (website)
                Column(modifier = Modifier.padding(bottom = 30.dp)) {
                    CustomText(
                        modifier = Modifier.padding(bottom = 3.dp),
                        text = stringResource(R.string.adress_of_internet_page).uppercase(),
                        color = LibertasTheme.colors.secondaryColor,
                        style = LibertasTheme.typography.poppinsRegular12
                    )
                    // The visible text is a display form without a scheme. The address actually
                    // opened is the separate string passed to openUri, so both must be changed
                    // together.
                    CustomText(
                        modifier = Modifier
                            .padding(bottom = 3.dp)
                            .noRippleClickable {
                                // On Android, LocalUriHandler's openUri turns a failed launch into
                                // an IllegalArgumentException rather than
                                // ActivityNotFoundException. That is why this block catches a
                                // different type from the intent-based handlers.
                                try {
                                    uriHandler.openUri("https://newsportal.example/")  // Opens website
                                } catch (e: IllegalArgumentException) {
                                    // Thrown when no browser can open the link.
                                    println(e)
                                }
                            },
                        text = "www.newsportal.example",
                        color = LibertasTheme.colors.primaryColor,
                        textDecoration = TextDecoration.Underline,
                        style = LibertasTheme.typography.poppinsMedium14
                    )
                }

                // Media name and address (where it is located)
                Column(modifier = Modifier.padding(bottom = 30.dp)) {
                    // Label for the organization's name and location. The value below it is a
                    // plain Text, not CustomText, and is tappable without the underline the other
                    // links use.
                    CustomText(
                        modifier = Modifier.padding(bottom = 3.dp),
                        text = stringResource(R.string.name_and_address_of_libretas).uppercase(),
                        color = LibertasTheme.colors.secondaryColor,
                        style = LibertasTheme.typography.poppinsRegular12
                    )
                    // The shown string is repeated inside the geo query in the handler. Keep the
                    // two in step when editing, or the map will search for something other than
                    // what is displayed.
                    Text(
                        text = "NGO Sample Organization, Sample Boulevard no. 1, Sample City",
                        modifier = Modifier.noRippleClickable {
                            // A geo: URI with 0,0 coordinates and a q parameter asks a maps app to
                            // search for the query text rather than centre on a fixed point. toUri
                            // parses the string as given and does not encode the spaces or commas.
                            val intent = Intent(Intent.ACTION_VIEW).apply {
                                data = "geo:0,0?q=NGO Sample Organization, Sample Boulevard no. 1, Sample City".toUri()
                            }
                            // Same guard as the email entries: a device with no app for geo: URIs
                            // throws ActivityNotFoundException. The exception is printed, and the
                            // tap has no other effect.
                            try {
                                context.startActivity(intent)  // Opens maps app
                            } catch (e: ActivityNotFoundException) {
                                // No app on the device handles this link.
                                println(e)
                            }
                        },
                        color = LibertasTheme.colors.primaryColor,
                        style = LibertasTheme.typography.poppinsMedium14
                    )
                }

                // Tax identification number (PIB) of the media founder
                Column(modifier = Modifier.padding(bottom = 30.dp)) {
                    // Label from a resource. The value under it is a hard-coded literal, so it is
                    // the same in every language and has no tap action.
                    CustomText(
                        modifier = Modifier.padding(bottom = 3.dp),
                        text = stringResource(R.string.pib_osniva_a_medija).uppercase(),
                        color = LibertasTheme.colors.secondaryColor,
                        style = LibertasTheme.typography.poppinsRegular12
                    )
                    // Plain displayed value with the same styling as the other field values. No
                    // intent or handler is attached.
                    CustomText(
                        modifier = Modifier.padding(bottom = 3.dp),
                        text = "11069851",
                        color = LibertasTheme.colors.primaryColor,
                        style = LibertasTheme.typography.poppinsMedium14
                    )
                }

                // Horizontal Divider
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 7.dp)
                        .padding(bottom = 22.dp)
                        .height(1.dp),
                    color = LibertasTheme.colors.dividerColor
                )

                // Editorial Team
                Column(
                    verticalArrangement = Arrangement.spacedBy(22.dp),
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.padding(bottom = 40.dp)
                ) {
                    // Section title
                    Text(
                        text = "Redakcija",
                        color = LibertasTheme.colors.secondaryColor,
                        style = LibertasTheme.typography.poppinsRegular12
                    )

                    // Each editorial member is a self-contained block of name, role and email. The
                    // parent spaces blocks 22dp apart, and lines within a block are 5dp apart. The
                    // section title and all member texts are literals, not resources, so they are
                    // not localized. To add a member, copy a whole block and change both the
                    // visible address and its mailto data.
                    Column(verticalArrangement = Arrangement.spacedBy(5.dp)) {
                        // Editor name
                        Text(
                            text = "Ana Anić",
                            color = LibertasTheme.colors.primaryColor,
                            style = LibertasTheme.typography.poppinsSemiBold18
                        )

                        // Editor title
                        Text(
                            text = "Glavna i odgovorna urednica medija",
                            color = LibertasTheme.colors.primaryColor,
                            style = LibertasTheme.typography.poppinsMedium14
                        )

                        // Editor email
                        Text(
                            text = "ana.anic@newsportal.example",
                            modifier = Modifier.noRippleClickable {
                                // The mailto data repeats the address shown in this Text. Changing
                                // one without the other would open a draft to a different
                                // recipient than the one on screen.
                                val intent = Intent(Intent.ACTION_SENDTO).apply {
                                    data = "mailto:ana.anic@newsportal.example".toUri()  // Opens email app
                                }
                                // Same handling as the other mail links: a missing email app is
                                // caught and printed instead of crashing.
                                try {
                                    context.startActivity(intent)
                                } catch (e: ActivityNotFoundException) {
                                    // No app on the device handles this link.
                                    println(e)
                                }
                            },
                            color = LibertasTheme.colors.primaryColor,
                            textDecoration = TextDecoration.Underline,
                            style = LibertasTheme.typography.poppinsMedium14
                        )
                    }

                    // Second member block, identical in structure to the first; only the literals
                    // differ.
                    Column(verticalArrangement = Arrangement.spacedBy(5.dp)) {
                        // Editor name
                        Text(
                            text = "Mila Milić",
                            color = LibertasTheme.colors.primaryColor,
                            style = LibertasTheme.typography.poppinsSemiBold18
                        )

                        // Editor title
                        Text(
                            text = "Izvršna urednica",
                            color = LibertasTheme.colors.primaryColor,
                            style = LibertasTheme.typography.poppinsMedium14
                        )

                        // Editor email
                        Text(
                            text = "mila.milic@newsportal.example",
                            modifier = Modifier.noRippleClickable {
                                // As in the first block, the mailto string must match the
                                // displayed address above it.
                                val intent = Intent(Intent.ACTION_SENDTO).apply {
                                    data = "mailto:mila.milic@newsportal.example".toUri()  // Opens email app
                                }
                                try {
                                    context.startActivity(intent)
                                } catch (e: ActivityNotFoundException) {
                                    // No app on the device handles this link.
                                    println(e)
                                }
                            },
                            color = LibertasTheme.colors.primaryColor,
                            textDecoration = TextDecoration.Underline,
                            style = LibertasTheme.typography.poppinsMedium14
                        )
                    }

                    // Third and last member block. Its bottom spacing comes from the parent's 40dp
                    // padding, not from spacedBy.
                    Column(verticalArrangement = Arrangement.spacedBy(5.dp)) {
                        // Editor name
                        Text(
                            text = "Petar Perić",
                            color = LibertasTheme.colors.primaryColor,
                            style = LibertasTheme.typography.poppinsSemiBold18
                        )

                        // Editor title
                        Text(
                            text = "Urednik fotografije",
                            color = LibertasTheme.colors.primaryColor,
                            style = LibertasTheme.typography.poppinsMedium14
                        )

                        // Editor email
                        Text(
                            text = "petar.peric@newsportal.example",
                            modifier = Modifier.noRippleClickable {
                                // Keep this mailto address in sync with the visible text of this
                                // block.
                                val intent = Intent(Intent.ACTION_SENDTO).apply {
                                    data = "mailto:petar.peric@newsportal.example".toUri()  // Opens email app
                                }
                                try {
                                    context.startActivity(intent)
                                } catch (e: ActivityNotFoundException) {
                                    // No app on the device handles this link.
                                    println(e)
                                }
                            },
                            color = LibertasTheme.colors.primaryColor,
                            textDecoration = TextDecoration.Underline,
                            style = LibertasTheme.typography.poppinsMedium14
                        )
                    }
                }
            }
        }
    )
}

/**
 * Composable function that displays the top bar of the impresum screen.
 *
 * This function renders a top bar with a back arrow icon and the screen title, and a slogan
 * that scrolls automatically.
 *
 * @param screenTitle The title of the screen displayed in the top bar.
 * @param slogan The slogan text that scrolls automatically below the title.
 * @param onNavigateBack A callback triggered when the back arrow icon is clicked.
 *
 * @see AutoScrollingBanner
 */
@Composable
fun ImpresumTopBar(
    screenTitle: String,
    slogan: String,
    onNavigateBack: () -> Unit
) {
    // The Column stacks the 70dp bar and the slogan banner. The height reported to the Scaffold,
    // and so the top inner padding used by the screen body, is the sum of both.
    Column {
        // The icon uses Color.Unspecified so the drawable keeps its own colours. The title's
        // weight(1f) takes all width left after the icon, so Arrangement.Center has nothing to
        // distribute. The title is centred within that leftover width, not the whole bar. That
        // places its centre right of the bar's midpoint by half the icon's width: a 24dp icon
        // shifts it 12dp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(70.dp)
                .background(LibertasTheme.colors.primaryColor)
                .padding(horizontal = 20.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Back arrow button to navigate away
            Icon(
                painter = painterResource(R.drawable.ic_arrow_left),
                contentDescription = null,
                modifier = Modifier.noRippleClickable { onNavigateBack() },
                tint = Color.Unspecified
            )

            // Title of the screen
            ResponsiveText(
                text = screenTitle,
                modifier = Modifier
                    .weight(1f)  // Use remaining space for text
                    .align(Alignment.CenterVertically),
                color = LibertasTheme.colors.white,
                textAlign = TextAlign.Center,
                style = LibertasTheme.typography.siseriffLtStdBold32
            )
        }

        // Slogan text with auto-scrolling
        AutoScrollingBanner(slogan)
    }
}
