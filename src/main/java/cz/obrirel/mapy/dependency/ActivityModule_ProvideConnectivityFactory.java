/*
 * Supplies a Connectivity object from the stats package. On each get call, it passes the Activity
 * from its provider to ActivityModule.INSTANCE.provideConnectivity.
 */
package cz.obrirel.mapy.dependency;

import android.app.Activity;

import cz.obrirel.stats.connectivity.Connectivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideConnectivityFactory implements Factory<Connectivity> {
  private final Provider<Activity> activityProvider;

  public ActivityModule_ProvideConnectivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Connectivity get() {
    return provideConnectivity(activityProvider.get());
  }

  public static ActivityModule_ProvideConnectivityFactory create(
      Provider<Activity> activityProvider) {
    return new ActivityModule_ProvideConnectivityFactory(activityProvider);
  }

  public static Connectivity provideConnectivity(Activity activity) {
    // The provides null check turns a null from the module into an exception at injection time.
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideConnectivity(activity));
  }
}
