/*
 * Supplies an ILocationService by passing the activity from its provider to
 * ActivityModule.INSTANCE.provideLocationService. checkNotNullFromProvides turns a null result
 * from the module into a NullPointerException. Each get() resolves the activity and calls the
 * module again.
 */
package cz.obrirel.mapy.dependency;

import android.app.Activity;

import cz.obrirel.libmapy.location.ILocationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideLocationServiceFactory implements Factory<ILocationService> {
  private final Provider<Activity> activityProvider;

  public ActivityModule_ProvideLocationServiceFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override public ILocationService get() {
    return provideLocationService(activityProvider.get());
  }

  public static ActivityModule_ProvideLocationServiceFactory create(
      Provider<Activity> activityProvider) {
    return new ActivityModule_ProvideLocationServiceFactory(activityProvider);
  }

  /**
   * Direct entry point for callers that already hold the Activity.
   */
  public static ILocationService provideLocationService(Activity activity) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideLocationService(activity));
  }
}
