/*
 * Groups two modules for ReviewEditViewModel: BindsModule exposes it as an androidx ViewModel, and
 * KeyModule supplies its string key.
 */
package cz.obrirel.mapy.poirating.reviewedit.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ReviewEditViewModel_HiltModules {
  private ReviewEditViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ReviewEditViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key equals the view model's fully qualified class name, so it has to change if the
      // class moves or is renamed.
      return "cz.obrirel.mapy.poirating.reviewedit.viewmodel.ReviewEditViewModel";
    }
  }
}
