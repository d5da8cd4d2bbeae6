/*
 * Holds two nested classes that link MigrationViewModel to a ViewModel binding and to a string
 * key. Every constructor is private, so none of these classes is instantiated.
 */
package cz.obrirel.mapy.windymigration.viewmodel;

import androidx.lifecycle.ViewModel;

public final class MigrationViewModel_HiltModules {
  private MigrationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MigrationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "cz.obrirel.mapy.windymigration.viewmodel.MigrationViewModel";
    }
  }
}
