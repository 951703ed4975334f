/*
 * Builds NewsViewModel instances for Dagger from four providers kept in fields. Each get call
 * reads the providers in the order repository, data store repository, navigator, read-news
 * repository, then hands the results to newInstance, which calls the constructor directly. The
 * static create wraps providers without resolving them, and newInstance lets callers skip
 * providers entirely.
 */
package llc.amplitudo.libertas.presentation.news;

import dagger.internal.Factory;

import javax.inject.Provider;

import llc.amplitudo.libertas.core.navigation.Navigator;
import llc.amplitudo.libertas.domain.repository.DataStoreRepository;
import llc.amplitudo.libertas.domain.repository.LibertasRepository;
import llc.amplitudo.libertas.domain.repository.ReadNewsRepository;

public final class NewsViewModel_Factory implements Factory<NewsViewModel> {
  private final Provider<LibertasRepository> repositoryProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * The dependency this factory adds beyond the home and rubric factories; it is always the last
   * constructor and newInstance argument.
   */
  private final Provider<ReadNewsRepository> readNewsRepositoryProvider;

  public NewsViewModel_Factory(Provider<LibertasRepository> repositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ReadNewsRepository> readNewsRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.readNewsRepositoryProvider = readNewsRepositoryProvider;
  }

  @Override
  public NewsViewModel get() {
    // All four values are fetched from the providers on every call, so each view model gets
    // whatever each provider's scoping yields; the argument order follows newInstance.
    return newInstance(repositoryProvider.get(), dataStoreRepositoryProvider.get(), navigatorProvider.get(), readNewsRepositoryProvider.get());
  }

  public static NewsViewModel_Factory create(Provider<LibertasRepository> repositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ReadNewsRepository> readNewsRepositoryProvider) {
    return new NewsViewModel_Factory(repositoryProvider, dataStoreRepositoryProvider, navigatorProvider, readNewsRepositoryProvider);
  }

  /**
   * Takes ready instances rather than providers, so the view model can be built without Dagger.
   */
  public static NewsViewModel newInstance(LibertasRepository repository,
      DataStoreRepository dataStoreRepository, Navigator navigator,
      ReadNewsRepository readNewsRepository) {
    return new NewsViewModel(repository, dataStoreRepository, navigator, readNewsRepository);
  }
}
