/*
 * Supplies the ReviewSuggestionViewModel key String to Dagger by calling KeyModule.provide through
 * a null check. The factory holds no state, so create hands out the single instance that
 * InstanceHolder builds on first use.
 */
package cz.obrirel.mapy.poirating.suggestion.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReviewSuggestionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReviewSuggestionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReviewSuggestionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReviewSuggestionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReviewSuggestionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
