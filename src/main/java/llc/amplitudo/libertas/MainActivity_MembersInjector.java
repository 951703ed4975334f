/*
 * Sets MainActivity's navigator field, taking the Navigator from a provider that is held from
 * construction onward.
 */
package llc.amplitudo.libertas;

import dagger.MembersInjector;

import javax.inject.Provider;

import llc.amplitudo.libertas.core.navigation.Navigator;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<Navigator> navigatorProvider;

  public MainActivity_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<Navigator> navigatorProvider) {
    return new MainActivity_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Reads a new value from the provider on every call, so any scoping of Navigator is decided by
    // the provider's bindings.
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Assigns the field directly, so navigator must stay visible to this package and must not be
   * private.
   */
  public static void injectNavigator(MainActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
