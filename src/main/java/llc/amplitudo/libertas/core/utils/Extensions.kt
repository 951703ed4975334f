/*
 * Extension helpers shared across the app: they rewrite OkHttp requests to add a language header
 * or close the connection, and they turn nullable values into sentinels, where "No info." marks a
 * missing string and -1 a missing number. They also supply Compose modifiers, lifecycle-aware flow
 * collection, an email intent launcher, a date reformatter, and mappings from rubric ids to theme
 * colors and RubricEnum values. The string sentinel links several functions: toNonNull and
 * formatDateNewsPublished return "No info." for missing input, and isToken treats exactly that
 * string as "no token".
 */
package llc.amplitudo.libertas.core.utils

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import llc.amplitudo.libertas.ui.theme.LibertasTheme
import okhttp3.Request

/**
 * Builds a new request rather than changing this one. The lang header is added only for a non-null
 * key when the encoded path contains neither "countries" nor "municipalities" anywhere as a
 * substring, so a path like /api/countries/list goes out without it.
 */
fun Request.addLangKey(langKey: String?): Request {
    val builder = this.newBuilder()
    if (langKey != null && !this.url.encodedPath.contains("countries") && !this.url.encodedPath.contains("municipalities")) {
        builder.header("lang", langKey)
    }
    return builder.build()
}

/**
 * header() replaces any existing Connection value, so the rebuilt request always carries exactly
 * "Connection: Close".
 */
fun Request.closeConnection() = this.newBuilder()
    .header("Connection", "Close").build()

/**
 * Both null and empty map to "No info."; a blank string such as " " is returned unchanged.
 */
fun String?.toNonNull(): String {
    if (this == null || this.isEmpty()) return "No info."
    return this
}

fun String?.toNonNullLang(): String {
    if (this == null || this.isEmpty()) return "EN"
    return this
}

/**
 * A real value of -1 cannot be told apart from a missing one after this conversion.
 */
fun Int?.toNonNull(): Int {
    if (this == null) return -1
    return this
}

fun Double?.toNonNull(): Double {
    if (this == null) return -1.0
    return this
}

/**
 * True for every string except the sentinel, so a missing token that went through toNonNull reads
 * as absent.
 */
fun String.isToken(): Boolean = this != "No info."

/**
 * Only the length is checked: null counts as length 0 and fails, and any 8 or more characters
 * pass.
 */
fun String?.isValidPassword(): Boolean {
    if ((this?.length ?: 0) < 8) {
        return false
    }
    return true
}

/**
 * A tap anywhere on the modified element clears focus, which also dismisses the soft keyboard.
 */
fun Modifier.hideKeyboard(focusManager: FocusManager): Modifier = composed {
    pointerInput(Unit) {
        detectTapGestures(onTap = {
            focusManager.clearFocus()
        })
    }
}

/**
 * composed gives each call site its own remembered MutableInteractionSource; a null indication
 * removes the ripple.
 */
inline fun Modifier.noRippleClickable(crossinline onClick: () -> Unit): Modifier = composed {
    clickable(indication = null,
        interactionSource = remember { MutableInteractionSource() }) {
        onClick()
    }
}

suspend inline fun <T> Flow<Resource<T>>.collectLatestWithLoadingNoAuthCheck(
    messageResId: Int? = null,
    isAcceptRide: Boolean = false,
    crossinline onSuccess: suspend (Resource<T>) -> Unit,
    crossinline onError: suspend (Resource<T>) -> Unit,
    crossinline onLoading: suspend () -> Unit
) {
    // NonCancellable keeps collecting even after the calling coroutine is cancelled, until the
    // flow completes. collectLatest cancels a still-running handler when a newer resource arrives.
    withContext(NonCancellable) {
        collectLatest { resource ->
            when (resource) {
                is Resource.Success -> {
                    onSuccess(resource)
                }
                is Resource.Error -> {
                    onError(resource)
                }
                is Resource.Loading -> {
                    onLoading()
                }
            }
        }
    }
}

suspend inline fun <T> Flow<Resource<T>>.collectLatestNoAuthCheck(
    crossinline onSuccess: suspend (Resource<T>) -> Unit,
    crossinline onError: suspend (Resource<T>) -> Unit
) {
    // Runs in the caller's context, so unlike the loading variant it stops when the caller is
    // cancelled; Loading emissions are dropped.
    collectLatest { resource ->
        when (resource) {
            is Resource.Success -> {
                onSuccess(resource)
            }
            is Resource.Error -> {
                onError(resource)
            }
            is Resource.Loading -> {}
        }
    }
}

@Composable
fun <T> Flow<T>.observeWithLifecycle(
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    action: suspend (T) -> Unit) {
    // The Unit key starts this once per entry into composition, so later lifecycleOwner or
    // minActiveState arguments are ignored. The collection runs in the effect's scope, so it ends
    // when the caller leaves composition.
    LaunchedEffect(Unit) {
        // flowWithLifecycle collects the upstream only while the lifecycle is at least
        // minActiveState, restarting collection each time it re-enters that state.
        flowWithLifecycle(lifecycleOwner.lifecycle, minActiveState).collect {
            action(it)
        }
    }
}

/**
 * Every failure, including no app to handle the intent, is printed and swallowed, so the caller
 * gets no signal that nothing opened.
 */
fun Context.sendMail(to: String) {
    try {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "vnd.android.cursor.item/email"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
        this.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        println(e)
    } catch (t: Throwable) {
        println(t)
    }
}

@SuppressLint("SimpleDateFormat")
fun String?.formatDateNewsPublished(): String {
    var formattedDate = ""
    if (!this.isNullOrBlank()) {
        try {
            // Attempt to parse the date string
            val dateString = this.substringBefore('T')
            val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

            val date: Date? = inputFormat.parse(dateString)

            if (date != null) {
                // If parsing is successful, format the date
                val outputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                formattedDate = outputFormat.format(date).replace('/', '.') + "."
            } else {
                // Handle the case where parsing returns null
                println("Error parsing date string: $dateString")
            }
        } catch (e: Exception) {
            // Catch any exceptions during parsing (e.g., incorrect format)
            e.printStackTrace()
            // Keep formattedDate as an empty string in case of an error
        }
    }
    // Null, blank or unparsable input all end up as "No info.".
    return formattedDate.ifEmpty { "No info." }
}

@Composable
fun getColorTopBarByRubric(id: Int): Color {
    // Ids 10 to 13 select a theme color; any other id falls back to the okular color.
    return when (id) {
        10 -> LibertasTheme.colors.okularTopBarColor
        11 -> LibertasTheme.colors.vijestiTopBarColor
        12 -> LibertasTheme.colors.zivotTopBarColor
        13 -> LibertasTheme.colors.zeneTopBarColor
        else -> LibertasTheme.colors.okularTopBarColor
    }
}

@Composable
fun getColorBannerByRubric(id: Int): Color? {
    // Unlike the top bar mapping, an unknown id yields null rather than a default color.
    return when (id) {
        10 -> LibertasTheme.colors.okularBannerColor
        11 -> LibertasTheme.colors.vijestiBannerColor
        12 -> LibertasTheme.colors.zivotBannerColor
        13 -> LibertasTheme.colors.zeneBannerColor
        else -> null
    }
}

/**
 * Null, 10 and any unknown id all map to OKULAR.
 */
fun Int?.getRubricEnum() = when (this) {
    11 -> RubricEnum.VIJESTI
    12 -> RubricEnum.ZIVOT
    13 -> RubricEnum.ZENE
    else -> RubricEnum.OKULAR
}
