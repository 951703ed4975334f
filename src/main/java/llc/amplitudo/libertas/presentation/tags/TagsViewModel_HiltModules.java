/*
 * Hooks TagsViewModel into Hilt's view model lookup. KeyModule adds the class name to the key set,
 * and BindsModule maps that same name to the view model as a ViewModel.
 */
package llc.amplitudo.libertas.presentation.tags;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TagsViewModel_HiltModules {
  private TagsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must stay identical to the StringKey on BindsModule.binds, because both identify the
      // same view model entry.
      return "llc.amplitudo.libertas.presentation.tags.TagsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("llc.amplitudo.libertas.presentation.tags.TagsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TagsViewModel vm);
  }
}
