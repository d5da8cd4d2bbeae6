/*
 * Holds the two Hilt modules for ReviewSuggestionViewModel: KeyModule supplies its fully qualified
 * class name as a String key, and BindsModule maps the concrete view model to ViewModel.
 */
package cz.obrirel.mapy.poirating.suggestion.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ReviewSuggestionViewModel_HiltModules {
  private ReviewSuggestionViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "cz.obrirel.mapy.poirating.suggestion.viewmodel.ReviewSuggestionViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ReviewSuggestionViewModel vm);
  }
}
