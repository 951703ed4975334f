/*
 * Draws a header with a search icon, a logo and a menu icon, and below it either a dropdown menu
 * or a scrolling slogan banner. The caller owns both flags: the icons only call the toggle
 * callbacks, and the caller must pass the flipped flags back in before anything changes on screen.
 * MenuItems builds the dropdown as a lazy list with a headline row first, then one row per rubric,
 * then a final about-us and impresum row.
 */
package llc.amplitudo.libertas.core.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import llc.amplitudo.libertas.R
import llc.amplitudo.libertas.core.utils.noRippleClickable
import llc.amplitudo.libertas.domain.model.Rubric
import llc.amplitudo.libertas.ui.theme.LibertasTheme

@Composable
fun HeadlineTopBar(
    isSearchVisible: Boolean = false,
    isMenuVisible: Boolean = false,
    onSearchToggle: () -> Unit,
    onMenuToggle: () -> Unit,
    listOfRubrics: List<Rubric>,
    slogan: String,
    onMenuItemClicked: (rubric: Rubric) -> Unit,
    onAboutUsClicked: () -> Unit,
    onImpresumClicked: () -> Unit,
    onHeadlineClicked: () -> Unit,
) {
    val searchTermState = remember(calculation = {
        mutableStateOf("")
    })
    Column {
        // Whenever isSearchVisible changes, AnimatedContent animates from the old bar to the new
        // one using its default transition.
        AnimatedContent(
            targetState = isSearchVisible,
            label = ""
        ) {

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(70.dp)
                    .background(LibertasTheme.colors.primaryColor)
                    .padding(
                        horizontal = 20.dp,
                        vertical = 10.dp
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically

            ) {

                // Color.Unspecified turns off the Icon tint, so the drawable keeps its own colours
                // instead of taking the current content colour; the other icons in this bar do the
                // same.
                Icon(
                    painter = painterResource(id = R.drawable.ic_search),
                    contentDescription = null,
                    modifier = Modifier.noRippleClickable {
                        onSearchToggle()
                    },
                    tint = Color.Unspecified
                )

                Image(
                    painter = painterResource(id = R.drawable.ic_libertas_press),
                    contentDescription = null,
                    modifier = Modifier.noRippleClickable {
                        onHeadlineClicked()
                    }
                )
                // The close and menu icons both call onMenuToggle, so the caller alone decides the
                // next value of isMenuVisible.
                if (isMenuVisible) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_close),
                        contentDescription = null,
                        modifier = Modifier.noRippleClickable {
                            onMenuToggle()
                        },
                        tint = Color.Unspecified
                    )
                } else {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_menu),
                        contentDescription = null,
                        modifier = Modifier.noRippleClickable {
                            onMenuToggle()
                        },
                        tint = Color.Unspecified
                    )
                }

            }

        }

        // The enter transition combines a slide starting one full height above with an expansion
        // from the top edge, so the menu appears to drop out from under the bar. No exit
        // transition is given, so the default one is used.
        AnimatedVisibility(
            visible = isMenuVisible,
            enter = slideInVertically(
                initialOffsetY = { -it }
            ).plus(
                expandVertically(
                    expandFrom = Alignment.Top
                )
            )
        ) {
            MenuItems(
                listOfRubrics,
                onMenuItemClicked = onMenuItemClicked,
                onAboutUsClicked = onAboutUsClicked,
                onImpresumClicked = onImpresumClicked,
                onHeadlineClicked = onHeadlineClicked
            )
        }

        AnimatedVisibility(
            visible = !isMenuVisible
        ) {
            // Once isMenuVisible is true this check stops drawing the banner straight away, so it
            // disappears while the exit animation is still running; only its enter animation can
            // be seen.
            if (!isMenuVisible) {
                AutoScrollingBanner(
                    slogan = slogan
                )
            }
        }
    }

}

@Composable
fun MenuItems(
    listOfRubrics: List<Rubric>,
    onMenuItemClicked: (rubric: Rubric) -> Unit,
    onAboutUsClicked: () -> Unit,
    onImpresumClicked: () -> Unit,
    onHeadlineClicked: () -> Unit
) {
    // Only the bottom corners are rounded, so the menu's top edge lines up with the bar above it.
    val cornerRadius = 15.dp
    val shape = RoundedCornerShape(
        topStart = 0.dp,
        topEnd = 0.dp,
        bottomEnd = cornerRadius,
        bottomStart = cornerRadius

    )
    // Clipping and background use the same shape, so both rows and fill follow the rounded
    // corners. An alpha of 0.98 lets the content behind show through very faintly.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(
                LibertasTheme.colors.primaryColor.copy(
                    alpha = 0.98f
                ), shape
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        item(
            content = HeadlineMenuItem {
                onHeadlineClicked()
            }
        )

        // Each rubric gets one row, built by RubricMenuItem from its index. For example, 3 rubrics
        // give 5 rows in total, and an empty list leaves only the headline and about rows.
        items(listOfRubrics.size, itemContent = RubricMenuItem(listOfRubrics, onMenuItemClicked))

        // This row is always last and passes on both the about-us and the impresum callbacks.
        item(
            content = AboutUsAndImpresumMenuItem(
                onAboutUsClicked = onAboutUsClicked,
                onImpresumClicked = onImpresumClicked
            )
        )
    }
}
