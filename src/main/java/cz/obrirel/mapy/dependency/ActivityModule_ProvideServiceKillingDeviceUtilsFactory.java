/*
 * Supplies ServiceKillingDeviceUtils, built by ActivityModule.INSTANCE from the Activity obtained
 * through the single stored provider.
 */
package cz.obrirel.mapy.dependency;

import android.app.Activity;

import cz.obrirel.mapy.batteryoptimization.servicekilling.ServiceKillingDeviceUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideServiceKillingDeviceUtilsFactory implements Factory<ServiceKillingDeviceUtils> {
  /**
   * Kept as a provider rather than an Activity, so the Activity is looked up only when get() runs,
   * not when the factory is built.
   */
  private final Provider<Activity> activityProvider;

  public ActivityModule_ProvideServiceKillingDeviceUtilsFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ServiceKillingDeviceUtils get() {
    return provideServiceKillingDeviceUtils(activityProvider.get());
  }

  public static ActivityModule_ProvideServiceKillingDeviceUtilsFactory create(
      Provider<Activity> activityProvider) {
    return new ActivityModule_ProvideServiceKillingDeviceUtilsFactory(activityProvider);
  }

  public static ServiceKillingDeviceUtils provideServiceKillingDeviceUtils(Activity activity) {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideServiceKillingDeviceUtils(activity));
  }
}
