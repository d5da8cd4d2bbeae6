/*
 * Provides IAppState from ApplicationModule.INSTANCE.provideAppState, which takes no inputs, so
 * one shared factory object serves every caller.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapy.app.IAppState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideAppStateFactory implements Factory<IAppState> {
  @Override
  public IAppState get() {
    return provideAppState();
  }

  public static ApplicationModule_ProvideAppStateFactory create() {
    // Returns the same holder-backed factory on every call instead of allocating a new one.
    return InstanceHolder.INSTANCE;
  }

  public static IAppState provideAppState() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideAppState());
  }

  /**
   * The JVM initialises this class once, on first access, so INSTANCE is created lazily and
   * without races.
   */
  private static final class InstanceHolder {
    private static final ApplicationModule_ProvideAppStateFactory INSTANCE = new ApplicationModule_ProvideAppStateFactory();
  }
}
