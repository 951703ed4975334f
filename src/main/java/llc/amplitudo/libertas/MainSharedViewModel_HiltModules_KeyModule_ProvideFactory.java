/*
 * Wraps KeyModule.provide as a stateless factory that is shared by every caller.
 */
package llc.amplitudo.libertas;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MainSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created lazily on first use because the holder class is loaded
    // only then.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide returns null, since a Provides method may not return null.
    return Preconditions.checkNotNullFromProvides(MainSharedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MainSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainSharedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
