/*
 * Builds HomeViewModel instances for Dagger from three providers held as fields. Each get call
 * asks every provider for a value, in the order repository, data store repository, navigator, and
 * passes them to newInstance, which calls the constructor directly. Whether those values are
 * shared or new on each call depends on how each provider is scoped.
 */
package llc.amplitudo.libertas.presentation.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import llc.amplitudo.libertas.core.navigation.Navigator;
import llc.amplitudo.libertas.domain.repository.DataStoreRepository;
import llc.amplitudo.libertas.domain.repository.LibertasRepository;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<LibertasRepository> repositoryProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<Navigator> navigatorProvider;

  public HomeViewModel_Factory(Provider<LibertasRepository> repositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<Navigator> navigatorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public HomeViewModel get() {
    // The argument order must match the newInstance parameter list, and the three types differ, so
    // a swapped pair would not compile.
    return newInstance(repositoryProvider.get(), dataStoreRepositoryProvider.get(), navigatorProvider.get());
  }

  /**
   * Only wraps the providers; none of them is called until get runs.
   */
  public static HomeViewModel_Factory create(Provider<LibertasRepository> repositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<Navigator> navigatorProvider) {
    return new HomeViewModel_Factory(repositoryProvider, dataStoreRepositoryProvider, navigatorProvider);
  }

  /**
   * Takes ready instances rather than providers, so the view model can be built without Dagger.
   */
  public static HomeViewModel newInstance(LibertasRepository repository,
      DataStoreRepository dataStoreRepository, Navigator navigator) {
    return new HomeViewModel(repository, dataStoreRepository, navigator);
  }
}
