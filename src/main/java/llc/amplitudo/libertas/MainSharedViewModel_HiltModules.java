/*
 * Registers MainSharedViewModel with Hilt in two parts: BindsModule puts the instance into the
 * ViewModel map, and KeyModule adds its class name to the key set.
 */
package llc.amplitudo.libertas;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainSharedViewModel_HiltModules {
  private MainSharedViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must match, character for character, the string KeyModule returns, or the entry and
     * the key will not line up.
     */
    @Binds
    @IntoMap
    @StringKey("llc.amplitudo.libertas.MainSharedViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MainSharedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one string to the key set; ActivityRetainedC installs this module.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "llc.amplitudo.libertas.MainSharedViewModel";
    }
  }
}
