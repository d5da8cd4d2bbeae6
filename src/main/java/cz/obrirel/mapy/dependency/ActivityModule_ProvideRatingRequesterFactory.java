/*
 * Provides an IRatingRequester by collecting an Activity, the connectivity service, the
 * FlowController and the app settings from four providers and passing them, in that order, to
 * ActivityModule.INSTANCE. create() and the constructor only keep the providers. Resolution
 * happens inside get(), once per call, and the static provide method checks the module's result
 * for null.
 */
package cz.obrirel.mapy.dependency;

import android.app.Activity;

import cz.obrirel.libmapy.connectivity.IConnectivityService;
import cz.obrirel.mapy.flow.FlowController;
import cz.obrirel.mapy.rating.IRatingRequester;
import cz.obrirel.mapy.settings.IAppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideRatingRequesterFactory implements Factory<IRatingRequester> {
  private final Provider<Activity> activityProvider;

  private final Provider<IConnectivityService> connectivityServiceProvider;

  private final Provider<FlowController> flowControllerProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  /**
   * The order of the parameters must match create() and get(), because both pass the providers by
   * position.
   */
  public ActivityModule_ProvideRatingRequesterFactory(Provider<Activity> activityProvider,
      Provider<IConnectivityService> connectivityServiceProvider,
      Provider<FlowController> flowControllerProvider,
      Provider<IAppSettings> appSettingsProvider) {
    this.activityProvider = activityProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.flowControllerProvider = flowControllerProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public IRatingRequester get() {
    // Every call resolves all four providers again. Whether that yields the same objects each time
    // depends on the providers passed in.
    return provideRatingRequester(activityProvider.get(), connectivityServiceProvider.get(), flowControllerProvider.get(), appSettingsProvider.get());
  }

  public static ActivityModule_ProvideRatingRequesterFactory create(
      Provider<Activity> activityProvider,
      Provider<IConnectivityService> connectivityServiceProvider,
      Provider<FlowController> flowControllerProvider,
      Provider<IAppSettings> appSettingsProvider) {
    return new ActivityModule_ProvideRatingRequesterFactory(activityProvider, connectivityServiceProvider, flowControllerProvider, appSettingsProvider);
  }

  public static IRatingRequester provideRatingRequester(Activity activity,
      IConnectivityService connectivityService, FlowController flowController,
      IAppSettings appSettings) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // injection fails at this point rather than later, at first use.
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideRatingRequester(activity, connectivityService, flowController, appSettings));
  }
}
