/*
 * Supplies an ITrackerVisibilityController that needs no dependencies. The factory therefore holds
 * no state, and one shared instance serves every caller of create().
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapy.tracker.overview.view.ITrackerVisibilityController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideTrackerOverviewViewVisibilityControllerFactory implements Factory<ITrackerVisibilityController> {
  @Override
  public ITrackerVisibilityController get() {
    return provideTrackerOverviewViewVisibilityController();
  }

  public static ActivityModule_ProvideTrackerOverviewViewVisibilityControllerFactory create() {
    // Returns the holder's single instance instead of allocating a new one, which works because
    // the factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static ITrackerVisibilityController provideTrackerOverviewViewVisibilityController() {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideTrackerOverviewViewVisibilityController());
  }

  /**
   * The nested holder delays creating INSTANCE until create() first touches it, and Java runs that
   * class initialization only once.
   */
  private static final class InstanceHolder {
    private static final ActivityModule_ProvideTrackerOverviewViewVisibilityControllerFactory INSTANCE = new ActivityModule_ProvideTrackerOverviewViewVisibilityControllerFactory();
  }
}
