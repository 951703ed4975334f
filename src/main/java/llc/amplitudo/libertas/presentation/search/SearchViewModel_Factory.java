/*
 * Builds SearchViewModel instances for Dagger from two providers, a repository and a navigator.
 * get() reads each provider once per call and hands both values to newInstance, so every call
 * builds a new view model. create only wraps the providers, so nothing is resolved until get()
 * runs.
 */
package llc.amplitudo.libertas.presentation.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import llc.amplitudo.libertas.core.navigation.Navigator;
import llc.amplitudo.libertas.domain.repository.LibertasRepository;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<LibertasRepository> repositoryProvider;

  private final Provider<Navigator> navigatorProvider;

  public SearchViewModel_Factory(Provider<LibertasRepository> repositoryProvider,
      Provider<Navigator> navigatorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public SearchViewModel get() {
    return newInstance(repositoryProvider.get(), navigatorProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<LibertasRepository> repositoryProvider,
      Provider<Navigator> navigatorProvider) {
    return new SearchViewModel_Factory(repositoryProvider, navigatorProvider);
  }

  /**
   * Argument order follows the SearchViewModel constructor, repository first and navigator second,
   * and get() relies on that order.
   */
  public static SearchViewModel newInstance(LibertasRepository repository, Navigator navigator) {
    return new SearchViewModel(repository, navigator);
  }
}
