/*
 * Sealed set of navigation commands; each variant holds the arguments of one back-stack operation,
 * and NavigateUp carries none.
 */
package llc.amplitudo.libertas.core.navigation

sealed class NavType {
    data class NavigateToRoute(
        val route: String,
    ) : NavType()

    data class PopBackStack(
        val route: String? = null,
        val inclusive: Boolean? = null,
    ) : NavType()

    data class PopToRoute(
        val route: String,
        val staticRoute: String,
        val inclusive: Boolean = false,
    ) : NavType()

    object NavigateUp : NavType()
}
