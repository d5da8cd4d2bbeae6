/*
 * Supplies the INativeAppConnector from six inputs: the activity, the map context LiveData, the
 * NMapApplication, the location and connectivity services, and the app settings. get() pulls all
 * six from their providers in that order and passes them to
 * ActivityModule.INSTANCE.provideNativeAppConnector. The result must be non-null, or
 * checkNotNullFromProvides throws NullPointerException. Only the providers are kept, so every
 * get() resolves its inputs anew and calls the module again.
 */
package cz.obrirel.mapy.dependency;

import android.app.Activity;

import androidx.lifecycle.LiveData;

import cz.obrirel.libmapy.MapContext;
import cz.obrirel.libmapy.connectivity.IConnectivityService;
import cz.obrirel.libmapy.location.ILocationService;
import cz.obrirel.mapapp.NMapApplication;
import cz.obrirel.mapy.nativeapp.INativeAppConnector;
import cz.obrirel.mapy.settings.IAppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideNativeAppConnectorFactory implements Factory<INativeAppConnector> {
  private final Provider<Activity> activityProvider;

  /**
   * This provides the LiveData holder, not a MapContext value, so the module receives the
   * observable itself.
   */
  private final Provider<LiveData<MapContext>> mapContextProvider;

  private final Provider<NMapApplication> nativeAppProvider;

  private final Provider<ILocationService> locationServiceProvider;

  private final Provider<IConnectivityService> connectivityServiceProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  public ActivityModule_ProvideNativeAppConnectorFactory(
      Provider<Activity> activityProvider,
      Provider<LiveData<MapContext>> mapContextProvider,
      Provider<NMapApplication> nativeAppProvider,
      Provider<ILocationService> locationServiceProvider,
      Provider<IConnectivityService> connectivityServiceProvider,
      Provider<IAppSettings> appSettingsProvider) {
    // Stores the providers without resolving them; none of them is called until get().
    this.activityProvider = activityProvider;
    this.mapContextProvider = mapContextProvider;
    this.nativeAppProvider = nativeAppProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  /**
   * If any provider throws, evaluation stops there: later providers are not queried and the module
   * is not called.
   */
  @Override public INativeAppConnector get() {
    return provideNativeAppConnector(activityProvider.get(), mapContextProvider.get(), nativeAppProvider.get(), locationServiceProvider.get(), connectivityServiceProvider.get(), appSettingsProvider.get());
  }

  public static ActivityModule_ProvideNativeAppConnectorFactory create(
      Provider<Activity> activityProvider,
      Provider<LiveData<MapContext>> mapContextProvider,
      Provider<NMapApplication> nativeAppProvider,
      Provider<ILocationService> locationServiceProvider,
      Provider<IConnectivityService> connectivityServiceProvider,
      Provider<IAppSettings> appSettingsProvider) {
    return new ActivityModule_ProvideNativeAppConnectorFactory(activityProvider, mapContextProvider, nativeAppProvider, locationServiceProvider, connectivityServiceProvider, appSettingsProvider);
  }

  public static INativeAppConnector provideNativeAppConnector(Activity activity,
      LiveData<MapContext> mapContext, NMapApplication nativeApp,
      ILocationService locationService, IConnectivityService connectivityService,
      IAppSettings appSettings) {
    // Passes the six values through unchanged and in the order received, so direct callers holding
    // them can bypass the providers.
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideNativeAppConnector(activity, mapContext, nativeApp, locationService, connectivityService, appSettings));
  }
}
