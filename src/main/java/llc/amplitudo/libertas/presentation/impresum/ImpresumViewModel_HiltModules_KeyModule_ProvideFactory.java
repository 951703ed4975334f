/*
 * Exposes KeyModule.provide as a Dagger Factory: get and the static provide both return the
 * class-name key, after checkNotNullFromProvides rejects a null result, and create always hands
 * out one shared instance.
 */
package llc.amplitudo.libertas.presentation.impresum;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImpresumViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ImpresumViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ImpresumViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE lazily and only once, on the first create call.
   */
  private static final class InstanceHolder {
    private static final ImpresumViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImpresumViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
