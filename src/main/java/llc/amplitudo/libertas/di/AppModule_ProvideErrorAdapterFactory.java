/*
 * Supplies the JSON adapter for ApiErrorDto as a Dagger Factory by delegating to the shared
 * AppModule instance and rejecting a null result.
 */
package llc.amplitudo.libertas.di;

import com.squareup.moshi.JsonAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import llc.amplitudo.libertas.data.remote.dto.ApiErrorDto;

public final class AppModule_ProvideErrorAdapterFactory implements Factory<JsonAdapter<ApiErrorDto>> {
  @Override
  public JsonAdapter<ApiErrorDto> get() {
    return provideErrorAdapter();
  }

  public static AppModule_ProvideErrorAdapterFactory create() {
    // One stateless instance serves every caller, and it is built only once, the first time the
    // holder class is touched.
    return InstanceHolder.INSTANCE;
  }

  public static JsonAdapter<ApiErrorDto> provideErrorAdapter() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideErrorAdapter());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideErrorAdapterFactory INSTANCE = new AppModule_ProvideErrorAdapterFactory();
  }
}
