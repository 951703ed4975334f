/*
 * Dagger factory for the ApiService binding, delegating to AppModule.provideApiService.
 */
package llc.amplitudo.libertas.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import llc.amplitudo.libertas.data.remote.services.ApiService;

import okhttp3.OkHttpClient;

/**
 * The OkHttp client is pulled from its provider on every get(); the module then builds the API
 * service against BuildConfig.BASE_URL.
 */
public final class AppModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_ProvideApiServiceFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ApiService get() {
    return provideApiService(okHttpClientProvider.get());
  }

  /**
   * Each call builds a new factory around the given provider; unlike the dependency-free
   * factories, nothing is shared here.
   */
  public static AppModule_ProvideApiServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvideApiServiceFactory(okHttpClientProvider);
  }

  /**
   * A caller that already holds a client can skip the provider; checkNotNullFromProvides throws if
   * the module method returns null.
   */
  public static ApiService provideApiService(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideApiService(okHttpClient));
  }
}
