/*
 * Builds RubricViewModel instances for Dagger from three providers, with the same dependency list
 * as the home factory: repository, data store repository and navigator. Each get call reads all
 * three providers in that order and passes the values to newInstance, which calls the
 * RubricViewModel constructor directly.
 */
package llc.amplitudo.libertas.presentation.rubric;

import dagger.internal.Factory;

import javax.inject.Provider;

import llc.amplitudo.libertas.core.navigation.Navigator;
import llc.amplitudo.libertas.domain.repository.DataStoreRepository;
import llc.amplitudo.libertas.domain.repository.LibertasRepository;

public final class RubricViewModel_Factory implements Factory<RubricViewModel> {
  private final Provider<LibertasRepository> repositoryProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<Navigator> navigatorProvider;

  public RubricViewModel_Factory(Provider<LibertasRepository> repositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<Navigator> navigatorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public RubricViewModel get() {
    // The argument order must match newInstance, and the three types differ, so a swapped pair
    // would not compile.
    return newInstance(repositoryProvider.get(), dataStoreRepositoryProvider.get(), navigatorProvider.get());
  }

  /**
   * Wraps the providers without calling them; nothing resolves until get runs.
   */
  public static RubricViewModel_Factory create(Provider<LibertasRepository> repositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<Navigator> navigatorProvider) {
    return new RubricViewModel_Factory(repositoryProvider, dataStoreRepositoryProvider, navigatorProvider);
  }

  /**
   * Takes ready instances, so the view model can be built without providers.
   */
  public static RubricViewModel newInstance(LibertasRepository repository,
      DataStoreRepository dataStoreRepository, Navigator navigator) {
    return new RubricViewModel(repository, dataStoreRepository, navigator);
  }
}
