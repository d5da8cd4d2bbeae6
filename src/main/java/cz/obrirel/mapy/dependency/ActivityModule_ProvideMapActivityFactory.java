/*
 * Turns the generic Activity from its provider into a MapActivity by calling
 * ActivityModule.INSTANCE.provideMapActivity on every get(). The module's result must be non-null,
 * or checkNotNullFromProvides throws NullPointerException.
 */
package cz.obrirel.mapy.dependency;

import android.app.Activity;

import cz.obrirel.mapy.MapActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMapActivityFactory implements Factory<MapActivity> {
  private final Provider<Activity> activityProvider;

  public ActivityModule_ProvideMapActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override public MapActivity get() {
    return provideMapActivity(activityProvider.get());
  }

  public static ActivityModule_ProvideMapActivityFactory create(
      Provider<Activity> activityProvider) {
    return new ActivityModule_ProvideMapActivityFactory(activityProvider);
  }

  /**
   * How the Activity becomes a MapActivity is decided entirely by the module method; this wrapper
   * adds only the null check.
   */
  public static MapActivity provideMapActivity(Activity activity) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideMapActivity(activity));
  }
}
