/*
 * Registers SearchViewModel with Hilt's view model lookup through two modules. KeyModule adds the
 * class name to the key set, and BindsModule puts the view model into the map under that same
 * name.
 */
package llc.amplitudo.libertas.presentation.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must stay identical to the StringKey on BindsModule.binds, because the set entry and
      // the map key name the same view model.
      return "llc.amplitudo.libertas.presentation.search.SearchViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("llc.amplitudo.libertas.presentation.search.SearchViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SearchViewModel vm);
  }
}
