/*
 * Builds MainSharedViewModel instances by passing a Navigator taken from a provider to its
 * constructor.
 */
package llc.amplitudo.libertas;

import dagger.internal.Factory;

import javax.inject.Provider;

import llc.amplitudo.libertas.core.navigation.Navigator;

public final class MainSharedViewModel_Factory implements Factory<MainSharedViewModel> {
  private final Provider<Navigator> navigatorProvider;

  public MainSharedViewModel_Factory(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public MainSharedViewModel get() {
    // Each get call builds a new ViewModel; reuse of one instance depends on the ViewModel store,
    // not on this factory.
    return newInstance(navigatorProvider.get());
  }

  public static MainSharedViewModel_Factory create(Provider<Navigator> navigatorProvider) {
    return new MainSharedViewModel_Factory(navigatorProvider);
  }

  /**
   * Lets callers that already hold a Navigator build the ViewModel without going through a
   * provider.
   */
  public static MainSharedViewModel newInstance(Navigator navigator) {
    return new MainSharedViewModel(navigator);
  }
}
