/*
 * Supplies IGpxExportActions to the dependency graph by resolving seven providers in get() and
 * passing them to ActivityModule.INSTANCE.provideGpxExportActions, with the result null-checked.
 * Six dependencies are fetched eagerly on each get() call. The route planner is wrapped in a Lazy,
 * so it is resolved only if the export actions ask for it. Apart from the final provider fields
 * the factory keeps no state, and each get() builds a fresh Lazy, so the route planner is cached
 * per created object and not shared across calls.
 */
package cz.obrirel.mapy.dependency;

import android.app.Activity;

import cz.obrirel.mapapp.NMapApplication;
import cz.obrirel.mapy.favourite.IFavouritesProvider;
import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.mymaps.gpx.IGpxExportActions;
import cz.obrirel.mapy.route.provider.IRoutePlannerProvider;
import cz.obrirel.mapy.settings.IAppSettings;
import cz.obrirel.mapy.share.ISharedUrlDecoder;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideGpxExportActionsFactory implements Factory<IGpxExportActions> {
  private final Provider<Activity> activityProvider;

  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<ISharedUrlDecoder> urlDecoderProvider;

  private final Provider<IFavouritesProvider> favouritesProvider;

  /**
   * Kept as a Provider and never called here directly; get() wraps it with DoubleCheck.lazy
   * instead.
   */
  private final Provider<IRoutePlannerProvider> routePlannerProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<NMapApplication> nativeAppProvider;

  public ActivityModule_ProvideGpxExportActionsFactory(Provider<Activity> activityProvider,
      Provider<IUiFlowController> flowControllerProvider,
      Provider<ISharedUrlDecoder> urlDecoderProvider,
      Provider<IFavouritesProvider> favouritesProvider,
      Provider<IRoutePlannerProvider> routePlannerProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<NMapApplication> nativeAppProvider) {
    this.activityProvider = activityProvider;
    this.flowControllerProvider = flowControllerProvider;
    this.urlDecoderProvider = urlDecoderProvider;
    this.favouritesProvider = favouritesProvider;
    this.routePlannerProvider = routePlannerProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.nativeAppProvider = nativeAppProvider;
  }

  @Override
  public IGpxExportActions get() {
    // DoubleCheck.lazy gives a Lazy that calls routePlannerProvider.get() at most once, on its own
    // first get(), and returns the cached value afterwards, so export actions that never plan a
    // route never create a planner.
    return provideGpxExportActions(activityProvider.get(), flowControllerProvider.get(), urlDecoderProvider.get(), favouritesProvider.get(), DoubleCheck.lazy(routePlannerProvider), appSettingsProvider.get(), nativeAppProvider.get());
  }

  public static ActivityModule_ProvideGpxExportActionsFactory create(
      Provider<Activity> activityProvider, Provider<IUiFlowController> flowControllerProvider,
      Provider<ISharedUrlDecoder> urlDecoderProvider,
      Provider<IFavouritesProvider> favouritesProvider,
      Provider<IRoutePlannerProvider> routePlannerProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<NMapApplication> nativeAppProvider) {
    return new ActivityModule_ProvideGpxExportActionsFactory(activityProvider, flowControllerProvider, urlDecoderProvider, favouritesProvider, routePlannerProvider, appSettingsProvider, nativeAppProvider);
  }

  /**
   * Takes the route planner as a Lazy rather than an instance, so a direct caller must pass a Lazy
   * too; a null result from the module throws NullPointerException.
   */
  public static IGpxExportActions provideGpxExportActions(Activity activity,
      IUiFlowController flowController, ISharedUrlDecoder urlDecoder,
      IFavouritesProvider favourites, Lazy<IRoutePlannerProvider> routePlanner,
      IAppSettings appSettings, NMapApplication nativeApp) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideGpxExportActions(activity, flowController, urlDecoder, favourites, routePlanner, appSettings, nativeApp));
  }
}
