/*
 * Supplies INavigationTime from ApplicationModule.INSTANCE with no inputs, through one shared,
 * stateless factory object.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapy.navigation.time.INavigationTime;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideNavigationTimeFactory implements Factory<INavigationTime> {
  @Override
  public INavigationTime get() {
    return provideNavigationTime();
  }

  public static ApplicationModule_ProvideNavigationTimeFactory create() {
    // Always returns the single holder instance, which is built once on first use.
    return InstanceHolder.INSTANCE;
  }

  public static INavigationTime provideNavigationTime() {
    // Each call goes to the module anew, and a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideNavigationTime());
  }

  private static final class InstanceHolder {
    private static final ApplicationModule_ProvideNavigationTimeFactory INSTANCE = new ApplicationModule_ProvideNavigationTimeFactory();
  }
}
