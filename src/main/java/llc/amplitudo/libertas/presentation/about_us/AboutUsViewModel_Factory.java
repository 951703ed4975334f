/*
 * Builds AboutUsViewModel through its constructor with a DataStoreRepository and a Navigator.
 * get() resolves both providers on every call, so each call yields a new view model. newInstance
 * is the shared constructor path for callers that already hold both dependencies.
 */
package llc.amplitudo.libertas.presentation.about_us;

import dagger.internal.Factory;

import javax.inject.Provider;

import llc.amplitudo.libertas.core.navigation.Navigator;
import llc.amplitudo.libertas.domain.repository.DataStoreRepository;

public final class AboutUsViewModel_Factory implements Factory<AboutUsViewModel> {
  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<Navigator> navigatorProvider;

  public AboutUsViewModel_Factory(Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<Navigator> navigatorProvider) {
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    // Both providers are kept unresolved until get(), so constructing this factory touches neither
    // dependency.
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public AboutUsViewModel get() {
    return newInstance(dataStoreRepositoryProvider.get(), navigatorProvider.get());
  }

  public static AboutUsViewModel_Factory create(
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<Navigator> navigatorProvider) {
    return new AboutUsViewModel_Factory(dataStoreRepositoryProvider, navigatorProvider);
  }

  public static AboutUsViewModel newInstance(DataStoreRepository dataStoreRepository,
      Navigator navigator) {
    return new AboutUsViewModel(dataStoreRepository, navigator);
  }
}
