/*
 * Draws a single-line white rounded search field with a trailing search icon and a placeholder
 * shown while the query is empty. The caller owns the text: each edit is sent out through
 * onSearchChanged, and only the searchQuery passed back in is shown. The caller's FocusRequester
 * is attached so the caller can move focus into the field, and the keyboard's Done action takes
 * focus away and hides the keyboard.
 */
package llc.amplitudo.libertas.core.components

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues

import llc.amplitudo.libertas.R
import llc.amplitudo.libertas.ui.theme.LibertasTheme

/**
 * Opt-in is needed for the experimental TextFieldDefaults.DecorationBox.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomOutlineTextField(
    searchQuery: String,
    placeholder: String,
    focusRequester: FocusRequester,
    onSearchChanged: (String) -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Both are read from composition locals here so the Done action below can use them; the
    // keyboard controller may be null, hence the safe call in onDone.
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    // Modifier order matters: the 10dp start padding sits outside the clip and background, so the
    // white pill begins 10dp in, and a 20dp corner radius on the 40dp height makes both ends fully
    // round.
    BasicTextField(
        value = searchQuery,
        onValueChange = { onSearchChanged(it) },
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .padding(start = 10.dp)
            .clip(RoundedCornerShape(20.dp))
            .focusRequester(focusRequester)
            .background(Color.White, shape = RoundedCornerShape(20.dp)),
        textStyle = LibertasTheme.typography.poppinsRegular14,
        cursorBrush = SolidColor(Color.LightGray),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                focusManager.clearFocus()
                keyboardController?.hide()
            }
        ),
        decorationBox = { innerTextField ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 15.dp)
            ) {
                // Wraps the inner text field with 10dp top padding and an empty container, so no
                // extra background is drawn over the white one set on the field itself.
                TextFieldDefaults.DecorationBox(
                    value = "",
                    innerTextField = { innerTextField() },
                    enabled = true,
                    singleLine = true,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = MutableInteractionSource(),
                    contentPadding = PaddingValues(
                        start = 0.dp,
                        top = 10.dp,
                        end = 0.dp,
                        bottom = 0.dp
                    ),
                    container = {}
                )
                // This Row shares the Box with the decoration box above, so it is drawn on top of
                // the typed text rather than beside it.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The placeholder shows only while searchQuery is empty, so it vanishes on the
                    // first character and comes back once the text is cleared.
                    if (searchQuery.isEmpty()) {
                        CustomText(
                            text = placeholder,
                            color = LibertasTheme.colors.secondaryColor,
                            style = LibertasTheme.typography.poppinsRegular14
                        )
                    } else {
                        // With Arrangement.SpaceBetween a lone child sits at the start, so this
                        // weighted spacer fills the row and keeps the icon at the end when no
                        // placeholder is shown.
                        Spacer(modifier = Modifier.weight(1f))
                    }
                    // The icon is decorative only, with a null contentDescription and no click
                    // handling.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_search),
                        contentDescription = null,
                    )
                }
            }
        }
    )
}
