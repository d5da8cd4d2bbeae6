/*
 * Exposes the view model's key string as a Dagger Factory. Both get and provide return
 * KeyModule.provide() after a non-null check.
 */
package cz.obrirel.mapy.windymigration.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MigrationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MigrationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MigrationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on the first create call, so one shared factory is built
   * lazily.
   */
  private static final class InstanceHolder {
    private static final MigrationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MigrationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
