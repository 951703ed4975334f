/*
 * Builds ImpresumViewModel instances for Dagger: get reads the data store repository provider and
 * then the navigator provider, and passes both values to newInstance, which calls the constructor
 * directly.
 */
package llc.amplitudo.libertas.presentation.impresum;

import dagger.internal.Factory;

import javax.inject.Provider;

import llc.amplitudo.libertas.core.navigation.Navigator;
import llc.amplitudo.libertas.domain.repository.DataStoreRepository;

public final class ImpresumViewModel_Factory implements Factory<ImpresumViewModel> {
  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<Navigator> navigatorProvider;

  public ImpresumViewModel_Factory(Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<Navigator> navigatorProvider) {
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ImpresumViewModel get() {
    return newInstance(dataStoreRepositoryProvider.get(), navigatorProvider.get());
  }

  /**
   * Wraps the two providers without calling them, so nothing is resolved until get runs.
   */
  public static ImpresumViewModel_Factory create(
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<Navigator> navigatorProvider) {
    return new ImpresumViewModel_Factory(dataStoreRepositoryProvider, navigatorProvider);
  }

  /**
   * Takes ready instances rather than providers, so the view model can be built without going
   * through Dagger.
   */
  public static ImpresumViewModel newInstance(DataStoreRepository dataStoreRepository,
      Navigator navigator) {
    return new ImpresumViewModel(dataStoreRepository, navigator);
  }
}
