package llc.amplitudo.libertas.core.utils

/**
 * Result of a request. Error and Loading carry no data, so they are Resource<Nothing> and fit any
 * Resource<T>.
 */
sealed class Resource<out T>(
    val data: T? = null,
    val message: String? = null,
    val isUnauthorized: Boolean = false
) {
    class Success<T>(data: T?, message: String? = null) : Resource<T>(data, message)

    class Error(message: String?, isUnauthorized: Boolean = false) :
        Resource<Nothing>(message = message, isUnauthorized = isUnauthorized)

    class Loading : Resource<Nothing>()
}
