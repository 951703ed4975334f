/*
 * Registers DonateViewModel with Hilt's view model lookup. BindsModule puts the view model into a
 * map keyed by its class name, and KeyModule adds the same string to a key set, so both strings
 * must stay identical for the lookup to match.
 */
package llc.amplitudo.libertas.presentation.donate;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DonateViewModel_HiltModules {
  /**
   * Private constructor, because the class only groups the two modules.
   */
  private DonateViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("llc.amplitudo.libertas.presentation.donate.DonateViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DonateViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "llc.amplitudo.libertas.presentation.donate.DonateViewModel";
    }
  }
}
