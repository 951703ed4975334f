/*
 * Shows a static "O nama" (about us) screen. A Scaffold's top bar shows a fixed title and the
 * slogan from AboutUsState, and its back action calls the caller's navigateBack. The body is a
 * vertically scrolling column of six paragraphs read from string resources. The first paragraph
 * gets a semi-bold "Libertas Press " prefix through an AnnotatedString.
 */
package llc.amplitudo.libertas.presentation.about_us

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import llc.amplitudo.libertas.R
import llc.amplitudo.libertas.core.components.CustomText
import llc.amplitudo.libertas.ui.theme.LibertasTheme
import llc.amplitudo.libertas.ui.theme.poppinsSemiBold

/**
 * The only field read from state is slogan. Navigation is left to the caller, so this composable
 * holds no state of its own apart from the scroll position.
 */
@Composable
fun AboutUsScreenContent(
    state: AboutUsState,
    navigateBack: () -> Unit
) {
    // The scroll state is remembered, so the scroll position survives recompositions of this
    // screen.
    val scrollState = rememberScrollState()

    val handler = LocalUriHandler.current
    val context = LocalContext.current

    // This single value sets both the column's side inset and the gap below each paragraph, so
    // changing it changes both.
    val defaultHorizontalPadding = 20.dp
    // Scaffold and Column each draw black at 1% alpha. The body area therefore gets both layers.
    // The Column uses only the top inset from paddingValues, and it applies that inset before its
    // background, so its tint starts below the top bar.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(LibertasTheme.colors.black.copy(alpha = 0.01f)),
        topBar = {
            AboutUsTopBar(
                screenTitle = "O nama",
                slogan = state.slogan
            ) {
                // The trailing lambda passed to AboutUsTopBar is its back action. It only forwards
                // to navigateBack.
                navigateBack()
            }
        },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = paddingValues.calculateTopPadding())
                    .background(LibertasTheme.colors.black.copy(alpha = 0.01f))
                    .padding(horizontal = defaultHorizontalPadding)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The first paragraph uses Text with an AnnotatedString, so the prefix can take
                // poppinsSemiBold while the rest keeps the poppinsLight14 style. The trailing
                // space in the prefix literal separates it from the resource text.
                val firstParagraph  = stringResource(R.string.abouts_us_first_paragraph)
                val libertasPress = "Libertas Press "
                val annotatedString = buildAnnotatedString {
                    withStyle(style = SpanStyle(fontFamily = poppinsSemiBold)) {
                        append(libertasPress)
                    }
                    append(firstParagraph)
                }
                // The 40.dp top padding applies only here and sets the gap between the top bar and
                // the text. The bottom gap matches the later paragraphs.
                Text(
                    text = annotatedString,
                    modifier = Modifier.padding(
                        top = 40.dp,
                        bottom = defaultHorizontalPadding
                    ),
                    color = LibertasTheme.colors.primaryColor,
                    style = LibertasTheme.typography.poppinsLight14
                )

                // Paragraphs two to six repeat one pattern. Their order in this column sets the
                // reading order.
                val secondParagraph = stringResource(R.string.abouts_us_second_paragraph)
                CustomText(
                    modifier = Modifier.padding(bottom = defaultHorizontalPadding),
                    text = secondParagraph,
                    color = LibertasTheme.colors.primaryColor,
                    style = LibertasTheme.typography.poppinsLight14
                )

                val thirdParagraph = stringResource(R.string.abouts_us_third_paragraph)
                CustomText(
                    modifier = Modifier.padding(bottom = defaultHorizontalPadding),
                    text = thirdParagraph,
                    color = LibertasTheme.colors.primaryColor,
                    style = LibertasTheme.typography.poppinsLight14
                )

                val fourthParagraph = stringResource(R.string.abouts_us_fourth_paragraph)
                CustomText(
                    modifier = Modifier.padding(bottom = defaultHorizontalPadding),
                    text = fourthParagraph,
                    color = LibertasTheme.colors.primaryColor,
                    style = LibertasTheme.typography.poppinsLight14
                )

                val fifthParagraph = stringResource(R.string.abouts_us_fifth_paragraph)
                CustomText(
                    modifier = Modifier.padding(bottom = defaultHorizontalPadding),
                    text = fifthParagraph,
                    color = LibertasTheme.colors.primaryColor,
                    style = LibertasTheme.typography.poppinsLight14
                )

                // The last paragraph also keeps its bottom padding, which leaves 20.dp of space at
                // the end of the scroll.
                val sixthParagraph = stringResource(R.string.abouts_us_sixth_paragraph)
                CustomText(
                    modifier = Modifier.padding(bottom = defaultHorizontalPadding),
                    text = sixthParagraph,
                    color = LibertasTheme.colors.primaryColor,
                    style = LibertasTheme.typography.poppinsLight14
                )
            }
        }
    )
}
