/*
 * Supplies SplashViewModel instances for Dagger and holds providers for the main repository, the
 * data store repository and the navigator. get() reads each provider once per call, in that order,
 * and passes the values to newInstance, which calls the constructor. create only wraps the three
 * providers, so nothing is resolved until get() runs.
 */
package llc.amplitudo.libertas.presentation.splash;

import dagger.internal.Factory;

import javax.inject.Provider;

import llc.amplitudo.libertas.core.navigation.Navigator;
import llc.amplitudo.libertas.domain.repository.DataStoreRepository;
import llc.amplitudo.libertas.domain.repository.LibertasRepository;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<LibertasRepository> repositoryProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<Navigator> navigatorProvider;

  public SplashViewModel_Factory(Provider<LibertasRepository> repositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<Navigator> navigatorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public SplashViewModel get() {
    // Dependencies are fetched on each call and not kept in this factory, so each view model gets
    // whatever the providers return at that moment.
    return newInstance(repositoryProvider.get(), dataStoreRepositoryProvider.get(), navigatorProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<LibertasRepository> repositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<Navigator> navigatorProvider) {
    return new SplashViewModel_Factory(repositoryProvider, dataStoreRepositoryProvider, navigatorProvider);
  }

  /**
   * The parameter order must match the SplashViewModel constructor, since get() passes values
   * positionally.
   */
  public static SplashViewModel newInstance(LibertasRepository repository,
      DataStoreRepository dataStoreRepository, Navigator navigator) {
    return new SplashViewModel(repository, dataStoreRepository, navigator);
  }
}
