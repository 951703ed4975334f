/*
 * Obtains the ReadNewsDao from a ReadNewsDatabase, one step after the database in the chain. get()
 * resolves the database provider first and then asks AppModule for the DAO. A null DAO from the
 * module ends in a NullPointerException.
 */
package llc.amplitudo.libertas.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import llc.amplitudo.libertas.data.local.dao.ReadNewsDao;
import llc.amplitudo.libertas.data.local.database.ReadNewsDatabase;

public final class AppModule_ProvideReadNewsDaoFactory implements Factory<ReadNewsDao> {
  private final Provider<ReadNewsDatabase> readNewsDBProvider;

  public AppModule_ProvideReadNewsDaoFactory(Provider<ReadNewsDatabase> readNewsDBProvider) {
    this.readNewsDBProvider = readNewsDBProvider;
  }

  @Override
  public ReadNewsDao get() {
    // Each get() resolves the database provider again, so whether one database is reused depends
    // on that provider's scope.
    return provideReadNewsDao(readNewsDBProvider.get());
  }

  public static AppModule_ProvideReadNewsDaoFactory create(
      Provider<ReadNewsDatabase> readNewsDBProvider) {
    return new AppModule_ProvideReadNewsDaoFactory(readNewsDBProvider);
  }

  public static ReadNewsDao provideReadNewsDao(ReadNewsDatabase readNewsDB) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideReadNewsDao(readNewsDB));
  }
}
