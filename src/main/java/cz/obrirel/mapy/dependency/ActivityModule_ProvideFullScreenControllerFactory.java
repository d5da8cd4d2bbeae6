/*
 * Supplies a FullScreenController from ActivityModule.INSTANCE; because it needs no inputs, one
 * shared factory instance serves every create() call.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapy.flow.FullScreenController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideFullScreenControllerFactory implements Factory<FullScreenController> {
  @Override
  public FullScreenController get() {
    return provideFullScreenController();
  }

  /**
   * Returns the holder's single instance; the JVM initialises the holder class on first access, so
   * the factory is created lazily and only once.
   */
  public static ActivityModule_ProvideFullScreenControllerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FullScreenController provideFullScreenController() {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideFullScreenController());
  }

  private static final class InstanceHolder {
    private static final ActivityModule_ProvideFullScreenControllerFactory INSTANCE = new ActivityModule_ProvideFullScreenControllerFactory();
  }
}
