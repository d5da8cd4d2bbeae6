/*
 * Holds two Hilt module shells for WindyWebViewModel: one binds it as a ViewModel, the other
 * supplies its string key.
 */
package cz.obrirel.mapy.web.viewmodel;

import androidx.lifecycle.ViewModel;

public final class WindyWebViewModel_HiltModules {
  private WindyWebViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WindyWebViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is the view model's fully qualified class name.
      return "cz.obrirel.mapy.web.viewmodel.WindyWebViewModel";
    }
  }
}
