/*
 * Produces an ICompassService. On each get call, it resolves an Activity and an ILocationService
 * from their providers and passes both to ActivityModule.INSTANCE.provideCompassService.
 */
package cz.obrirel.mapy.dependency;

import android.app.Activity;

import cz.obrirel.libmapy.location.ILocationService;
import cz.obrirel.libmapy.location.compass.ICompassService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideCompassServiceFactory implements Factory<ICompassService> {
  private final Provider<Activity> activityProvider;

  /**
   * Resolved together with the activity on every get. If this provider throws, no compass service
   * is built for that call.
   */
  private final Provider<ILocationService> locationServiceProvider;

  public ActivityModule_ProvideCompassServiceFactory(Provider<Activity> activityProvider,
      Provider<ILocationService> locationServiceProvider) {
    this.activityProvider = activityProvider;
    this.locationServiceProvider = locationServiceProvider;
  }

  @Override
  public ICompassService get() {
    return provideCompassService(activityProvider.get(), locationServiceProvider.get());
  }

  public static ActivityModule_ProvideCompassServiceFactory create(
      Provider<Activity> activityProvider, Provider<ILocationService> locationServiceProvider) {
    return new ActivityModule_ProvideCompassServiceFactory(activityProvider, locationServiceProvider);
  }

  public static ICompassService provideCompassService(Activity activity,
      ILocationService locationService) {
    // Dagger's provides check rejects a null result from the module with an exception.
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideCompassService(activity, locationService));
  }
}
