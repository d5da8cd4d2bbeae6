/*
 * Supplies the IMutableLocationNotifier binding by calling ApplicationModule.INSTANCE with no
 * inputs, so one stateless factory object can serve every request.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapy.location.notifier.IMutableLocationNotifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideMutableLocationNotifierFactory implements Factory<IMutableLocationNotifier> {
  @Override
  public IMutableLocationNotifier get() {
    return provideMutableLocationNotifier();
  }

  public static ApplicationModule_ProvideMutableLocationNotifierFactory create() {
    // Returns the shared holder instance, so every caller of create() gets the same factory
    // object.
    return InstanceHolder.INSTANCE;
  }

  public static IMutableLocationNotifier provideMutableLocationNotifier() {
    // A null from the module method becomes a NullPointerException here, so get() never returns
    // null.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideMutableLocationNotifier());
  }

  /**
   * The instance is built when create() first touches this class, and JVM class initialization
   * runs that only once, even across threads.
   */
  private static final class InstanceHolder {
    private static final ApplicationModule_ProvideMutableLocationNotifierFactory INSTANCE = new ApplicationModule_ProvideMutableLocationNotifierFactory();
  }
}
