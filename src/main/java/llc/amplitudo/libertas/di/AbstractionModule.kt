/*
 * Hilt module that binds Navigator to NavigatorImpl in the singleton component, so every injection
 * point shares one navigator instance.
 */
package llc.amplitudo.libertas.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import llc.amplitudo.libertas.core.navigation.Navigator
import llc.amplitudo.libertas.core.navigation.NavigatorImpl

@Module
@InstallIn(SingletonComponent::class)
abstract class AbstractionModule {
    @Binds
    @Singleton
    abstract fun bindNavigator(navigatorImpl: NavigatorImpl): Navigator
}
