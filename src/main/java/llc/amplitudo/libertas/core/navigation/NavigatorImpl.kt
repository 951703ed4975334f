/*
 * Turns navigation requests into NavType events on a single channel. The suspend methods only
 * send, and navigationFlow is the only way to read them out.
 */
package llc.amplitudo.libertas.core.navigation

import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class NavigatorImpl @Inject constructor() : Navigator {
    /**
     * Buffered, so events sent before LibertasNavigation starts collecting are kept; each event
     * is received once, in the order sent.
     */
    private val navigationChannel = Channel<NavType>(Channel.BUFFERED)

    /**
     * With receiveAsFlow, several collectors share the channel and each event reaches just one of
     * them.
     */
    override val navigationFlow: Flow<NavType> = navigationChannel.receiveAsFlow()

    override suspend fun popBackStack(route: String?, inclusive: Boolean?) {
        // send suspends only when the buffer is full.
        navigationChannel.send(NavType.PopBackStack(route, inclusive))
    }

    override suspend fun navigateTo(route: String) {
        navigationChannel.send(NavType.NavigateToRoute(route))
    }

    override suspend fun popUpTo(route: String, staticRoute: String, inclusive: Boolean) {
        navigationChannel.send(NavType.PopToRoute(route, staticRoute, inclusive))
    }

    override suspend fun navigateUp() {
        navigationChannel.send(NavType.NavigateUp)
    }
}
