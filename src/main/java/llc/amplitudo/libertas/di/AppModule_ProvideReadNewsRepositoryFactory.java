/*
 * Wraps a ReadNewsDao in a ReadNewsRepository through AppModule, continuing the chain from context
 * to database to DAO to repository. get() resolves the DAO provider each time it runs. The static
 * provide method is the path for callers that already hold a DAO.
 */
package llc.amplitudo.libertas.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import llc.amplitudo.libertas.data.local.dao.ReadNewsDao;
import llc.amplitudo.libertas.domain.repository.ReadNewsRepository;

public final class AppModule_ProvideReadNewsRepositoryFactory implements Factory<ReadNewsRepository> {
  private final Provider<ReadNewsDao> readNewsDaoProvider;

  public AppModule_ProvideReadNewsRepositoryFactory(Provider<ReadNewsDao> readNewsDaoProvider) {
    this.readNewsDaoProvider = readNewsDaoProvider;
  }

  @Override
  public ReadNewsRepository get() {
    return provideReadNewsRepository(readNewsDaoProvider.get());
  }

  public static AppModule_ProvideReadNewsRepositoryFactory create(
      Provider<ReadNewsDao> readNewsDaoProvider) {
    return new AppModule_ProvideReadNewsRepositoryFactory(readNewsDaoProvider);
  }

  public static ReadNewsRepository provideReadNewsRepository(ReadNewsDao readNewsDao) {
    // The module's result is checked here, so a null repository fails at this point instead of at
    // some later call.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideReadNewsRepository(readNewsDao));
  }
}
