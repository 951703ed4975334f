/*
 * Opens the ReadNewsDatabase by passing an Android Context to AppModule, with the Context taken
 * from the injected provider on each get(). The static provideReadNewsDB lets callers that already
 * hold a Context skip the provider, and both paths reject a null database.
 */
package llc.amplitudo.libertas.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import llc.amplitudo.libertas.data.local.database.ReadNewsDatabase;

public final class AppModule_ProvideReadNewsDBFactory implements Factory<ReadNewsDatabase> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideReadNewsDBFactory(Provider<Context> contextProvider) {
    // The provider is stored unresolved, so the Context is looked up only when get() runs.
    this.contextProvider = contextProvider;
  }

  @Override
  public ReadNewsDatabase get() {
    return provideReadNewsDB(contextProvider.get());
  }

  public static AppModule_ProvideReadNewsDBFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideReadNewsDBFactory(contextProvider);
  }

  public static ReadNewsDatabase provideReadNewsDB(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideReadNewsDB(context));
  }
}
