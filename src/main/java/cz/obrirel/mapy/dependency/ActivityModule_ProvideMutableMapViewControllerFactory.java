/*
 * Creates the IMutableMapViewController by passing the Activity from its provider to
 * ActivityModule.INSTANCE.provideMutableMapViewController on each get(). Its output type is the
 * input of the view-controller factory in this package, so this is where the chain from activity
 * to map view controller to map context begins. A null from the module fails with
 * NullPointerException via checkNotNullFromProvides.
 */
package cz.obrirel.mapy.dependency;

import android.app.Activity;

import cz.obrirel.mapy.map.IMutableMapViewController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMutableMapViewControllerFactory implements Factory<IMutableMapViewController> {
  private final Provider<Activity> activityProvider;

  public ActivityModule_ProvideMutableMapViewControllerFactory(
      Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override public IMutableMapViewController get() {
    return provideMutableMapViewController(activityProvider.get());
  }

  public static ActivityModule_ProvideMutableMapViewControllerFactory create(
      Provider<Activity> activityProvider) {
    return new ActivityModule_ProvideMutableMapViewControllerFactory(activityProvider);
  }

  public static IMutableMapViewController provideMutableMapViewController(Activity activity) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideMutableMapViewController(activity));
  }
}
