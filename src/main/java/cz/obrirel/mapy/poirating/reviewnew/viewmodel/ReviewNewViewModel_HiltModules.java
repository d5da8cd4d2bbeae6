/*
 * Holds two Hilt module shells for ReviewNewViewModel: one binds it as a ViewModel, the other
 * supplies the string key it is registered under.
 */
package cz.obrirel.mapy.poirating.reviewnew.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ReviewNewViewModel_HiltModules {
  private ReviewNewViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(ReviewNewViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      // The key is the view model's fully qualified class name.
      return "cz.obrirel.mapy.poirating.reviewnew.viewmodel.ReviewNewViewModel";
    }
  }
}
