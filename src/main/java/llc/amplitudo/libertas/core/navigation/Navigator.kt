/*
 * Contract for issuing navigation: navigationFlow exposes NavType commands to its collector, and
 * each suspend method's parameters match one NavType variant.
 */
package llc.amplitudo.libertas.core.navigation

import kotlinx.coroutines.flow.Flow

interface Navigator {
    val navigationFlow: Flow<NavType>

    suspend fun popBackStack(
        route: String? = null,
        inclusive: Boolean? = null,
    )

    suspend fun navigateTo(route: String)

    suspend fun popUpTo(
        route: String,
        staticRoute: String,
        inclusive: Boolean,
    )

    suspend fun navigateUp()
}
