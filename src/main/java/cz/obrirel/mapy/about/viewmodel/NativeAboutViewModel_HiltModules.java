package cz.obrirel.mapy.about.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Groups the two Hilt module pieces for NativeAboutViewModel: a binding that exposes it as a
 * ViewModel, and a key provider that returns its fully qualified class name as a string.
 */
public final class NativeAboutViewModel_HiltModules {
  private NativeAboutViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NativeAboutViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "cz.obrirel.mapy.about.viewmodel.NativeAboutViewModel";
    }
  }
}
