/*
 * Supplies the AboutUsViewModel key string from KeyModule as a stateless Dagger Factory, so
 * create() returns one lazily created instance.
 */
package llc.amplitudo.libertas.presentation.about_us;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutUsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AboutUsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null key from KeyModule would throw a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AboutUsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AboutUsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AboutUsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
