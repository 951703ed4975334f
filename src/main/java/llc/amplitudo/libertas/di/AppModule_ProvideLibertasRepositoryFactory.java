/*
 * Builds a LibertasRepository from three dependencies: the main API service, the weather API
 * service and the ApiErrorDto JSON adapter. get() pulls one value from each provider and passes
 * them, in that order, to the static provide method. That method hands them to AppModule and
 * throws a NullPointerException if the module returns null.
 */
package llc.amplitudo.libertas.di;

import com.squareup.moshi.JsonAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import llc.amplitudo.libertas.data.remote.dto.ApiErrorDto;
import llc.amplitudo.libertas.data.remote.services.ApiService;
import llc.amplitudo.libertas.data.remote.services.WeatherApiService;
import llc.amplitudo.libertas.domain.repository.LibertasRepository;

public final class AppModule_ProvideLibertasRepositoryFactory implements Factory<LibertasRepository> {
  private final Provider<ApiService> apiProvider;

  private final Provider<WeatherApiService> weatherApiServiceProvider;

  private final Provider<JsonAdapter<ApiErrorDto>> errorAdapterProvider;

  public AppModule_ProvideLibertasRepositoryFactory(Provider<ApiService> apiProvider,
      Provider<WeatherApiService> weatherApiServiceProvider,
      Provider<JsonAdapter<ApiErrorDto>> errorAdapterProvider) {
    this.apiProvider = apiProvider;
    this.weatherApiServiceProvider = weatherApiServiceProvider;
    this.errorAdapterProvider = errorAdapterProvider;
  }

  @Override
  public LibertasRepository get() {
    // Each provider is asked again on every get(). Whether the repository and its inputs are
    // shared therefore depends on how those providers are scoped, not on this class.
    return provideLibertasRepository(apiProvider.get(), weatherApiServiceProvider.get(), errorAdapterProvider.get());
  }

  public static AppModule_ProvideLibertasRepositoryFactory create(
      Provider<ApiService> apiProvider, Provider<WeatherApiService> weatherApiServiceProvider,
      Provider<JsonAdapter<ApiErrorDto>> errorAdapterProvider) {
    return new AppModule_ProvideLibertasRepositoryFactory(apiProvider, weatherApiServiceProvider, errorAdapterProvider);
  }

  public static LibertasRepository provideLibertasRepository(ApiService api,
      WeatherApiService weatherApiService, JsonAdapter<ApiErrorDto> errorAdapter) {
    // checkNotNullFromProvides throws rather than letting a null repository reach an injection
    // site.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLibertasRepository(api, weatherApiService, errorAdapter));
  }
}
