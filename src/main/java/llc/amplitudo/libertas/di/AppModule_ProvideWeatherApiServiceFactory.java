/*
 * Creates the WeatherApiService on top of an OkHttpClient taken from the injected provider. get()
 * pulls the client on each call and forwards it to AppModule. The result must be non-null, or a
 * NullPointerException is thrown.
 */
package llc.amplitudo.libertas.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import llc.amplitudo.libertas.data.remote.services.WeatherApiService;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideWeatherApiServiceFactory implements Factory<WeatherApiService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_ProvideWeatherApiServiceFactory(Provider<OkHttpClient> okHttpClientProvider) {
    // The provider is kept as it is, so no client is requested until get() is first called.
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public WeatherApiService get() {
    return provideWeatherApiService(okHttpClientProvider.get());
  }

  public static AppModule_ProvideWeatherApiServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvideWeatherApiServiceFactory(okHttpClientProvider);
  }

  public static WeatherApiService provideWeatherApiService(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWeatherApiService(okHttpClient));
  }
}
