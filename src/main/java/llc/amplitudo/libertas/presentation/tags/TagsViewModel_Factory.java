/*
 * Creates TagsViewModel instances for Dagger from providers of the main repository, the data store
 * repository and the navigator. create stores the providers without calling them. Each get() then
 * pulls one value from each provider, in that order, and passes them to newInstance, which returns
 * a freshly constructed view model.
 */
package llc.amplitudo.libertas.presentation.tags;

import dagger.internal.Factory;

import javax.inject.Provider;

import llc.amplitudo.libertas.core.navigation.Navigator;
import llc.amplitudo.libertas.domain.repository.DataStoreRepository;
import llc.amplitudo.libertas.domain.repository.LibertasRepository;

public final class TagsViewModel_Factory implements Factory<TagsViewModel> {
  private final Provider<LibertasRepository> repositoryProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<Navigator> navigatorProvider;

  public TagsViewModel_Factory(Provider<LibertasRepository> repositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<Navigator> navigatorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public TagsViewModel get() {
    // Providers are read inside get() and not in the constructor, so each view model receives
    // current dependency values and creating the factory stays cheap.
    return newInstance(repositoryProvider.get(), dataStoreRepositoryProvider.get(), navigatorProvider.get());
  }

  public static TagsViewModel_Factory create(Provider<LibertasRepository> repositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<Navigator> navigatorProvider) {
    return new TagsViewModel_Factory(repositoryProvider, dataStoreRepositoryProvider, navigatorProvider);
  }

  /**
   * The arguments follow the TagsViewModel constructor order, which get() depends on.
   */
  public static TagsViewModel newInstance(LibertasRepository repository,
      DataStoreRepository dataStoreRepository, Navigator navigator) {
    return new TagsViewModel(repository, dataStoreRepository, navigator);
  }
}
