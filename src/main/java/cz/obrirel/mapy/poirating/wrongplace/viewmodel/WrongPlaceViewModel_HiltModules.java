/*
 * Holds the two Hilt modules for WrongPlaceViewModel: one binds it as a ViewModel, and the other
 * supplies its key string.
 */
package cz.obrirel.mapy.poirating.wrongplace.viewmodel;

import androidx.lifecycle.ViewModel;

public final class WrongPlaceViewModel_HiltModules {
  private WrongPlaceViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WrongPlaceViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key equals the fully qualified name of WrongPlaceViewModel.
      return "cz.obrirel.mapy.poirating.wrongplace.viewmodel.WrongPlaceViewModel";
    }
  }
}
