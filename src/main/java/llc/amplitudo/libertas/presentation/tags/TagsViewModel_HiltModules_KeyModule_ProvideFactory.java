/*
 * Exposes the tags view model key string as a Dagger factory. get() and provide() both return the
 * KeyModule string after a non-null check.
 */
package llc.amplitudo.libertas.presentation.tags;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TagsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TagsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TagsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder defers building the single shared instance until create() first runs.
   */
  private static final class InstanceHolder {
    private static final TagsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TagsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
