/*
 * Registers AboutUsViewModel with Hilt's view-model map. BindsModule places the instance in a map
 * keyed by its fully qualified class name, and KeyModule adds that same name to the key set. The
 * two strings must stay identical so that the key set and the map entry agree.
 */
package llc.amplitudo.libertas.presentation.about_us;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AboutUsViewModel_HiltModules {
  private AboutUsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("llc.amplitudo.libertas.presentation.about_us.AboutUsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AboutUsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
       return "llc.amplitudo.libertas.presentation.about_us.AboutUsViewModel";
    }
  }
}
