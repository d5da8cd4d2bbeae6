/*
 * Supplies an ISoundAlertPlayer to Dagger by calling ApplicationModule.provideSoundAlertPlayer on
 * each get() call; a null result raises a NullPointerException instead of being injected.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapy.navigation.notification.ISoundAlertPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideSoundAlertPlayerFactory implements Factory<ISoundAlertPlayer> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSoundAlertPlayerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ISoundAlertPlayer get() {
    return provideSoundAlertPlayer(module);
  }

  public static ApplicationModule_ProvideSoundAlertPlayerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideSoundAlertPlayerFactory(module);
  }

  /**
   * Shared by get() and by direct callers, so both paths reject a null player the same way.
   */
  public static ISoundAlertPlayer provideSoundAlertPlayer(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideSoundAlertPlayer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
