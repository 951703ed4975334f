/*
 * Builds DonateViewModel instances for Dagger: get pulls a Navigator from the injected provider on
 * each call and hands it to newInstance, which calls the constructor directly.
 */
package llc.amplitudo.libertas.presentation.donate;

import dagger.internal.Factory;

import javax.inject.Provider;

import llc.amplitudo.libertas.core.navigation.Navigator;

public final class DonateViewModel_Factory implements Factory<DonateViewModel> {
  private final Provider<Navigator> navigatorProvider;

  public DonateViewModel_Factory(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public DonateViewModel get() {
    return newInstance(navigatorProvider.get());
  }

  /**
   * Only wraps the given provider; nothing is resolved until get is called.
   */
  public static DonateViewModel_Factory create(Provider<Navigator> navigatorProvider) {
    return new DonateViewModel_Factory(navigatorProvider);
  }

  /**
   * Takes a ready Navigator rather than a provider, so the view model can be built without going
   * through Dagger.
   */
  public static DonateViewModel newInstance(Navigator navigator) {
    return new DonateViewModel(navigator);
  }
}
