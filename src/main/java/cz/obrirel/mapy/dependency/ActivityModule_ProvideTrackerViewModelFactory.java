/*
 * Supplies an ITrackerViewModel built from six dependencies: the activity, map statistics, the
 * location controller, the tracker controller, the favourites editor and
 * ServiceKillingDeviceUtils. The constructor and create() only store providers, so no dependency
 * is touched until get() runs. get() resolves each provider in parameter order and hands the
 * values to the static provideTrackerViewModel. That method is the only place in this factory that
 * calls the module or checks its result for null.
 */
package cz.obrirel.mapy.dependency;

import android.app.Activity;

import cz.obrirel.mapy.batteryoptimization.servicekilling.ServiceKillingDeviceUtils;
import cz.obrirel.mapy.favourite.IFavouritesEditor;
import cz.obrirel.mapy.location.LocationController;
import cz.obrirel.mapy.stats.IMapStats;
import cz.obrirel.mapy.tracker.controller.ITrackerController;
import cz.obrirel.mapy.tracker.viewmodel.ITrackerViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideTrackerViewModelFactory implements Factory<ITrackerViewModel> {
  /**
   * Each field is a Provider rather than a value, so storing it here does not resolve the activity
   * or any controller.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<IMapStats> mapStatsProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<ITrackerController> trackerControllerProvider;

  private final Provider<IFavouritesEditor> favouritesEditorProvider;

  private final Provider<ServiceKillingDeviceUtils> serviceKillingDeviceUtilsProvider;

  public ActivityModule_ProvideTrackerViewModelFactory(Provider<Activity> activityProvider,
      Provider<IMapStats> mapStatsProvider, Provider<LocationController> locationControllerProvider,
      Provider<ITrackerController> trackerControllerProvider,
      Provider<IFavouritesEditor> favouritesEditorProvider,
      Provider<ServiceKillingDeviceUtils> serviceKillingDeviceUtilsProvider) {
    this.activityProvider = activityProvider;
    this.mapStatsProvider = mapStatsProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.trackerControllerProvider = trackerControllerProvider;
    this.favouritesEditorProvider = favouritesEditorProvider;
    this.serviceKillingDeviceUtilsProvider = serviceKillingDeviceUtilsProvider;
  }

  @Override
  public ITrackerViewModel get() {
    // Six provider lookups happen on every call, left to right. If any provider throws, the call
    // stops before the module is reached.
    return provideTrackerViewModel(activityProvider.get(), mapStatsProvider.get(), locationControllerProvider.get(), trackerControllerProvider.get(), favouritesEditorProvider.get(), serviceKillingDeviceUtilsProvider.get());
  }

  public static ActivityModule_ProvideTrackerViewModelFactory create(
      Provider<Activity> activityProvider, Provider<IMapStats> mapStatsProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ITrackerController> trackerControllerProvider,
      Provider<IFavouritesEditor> favouritesEditorProvider,
      Provider<ServiceKillingDeviceUtils> serviceKillingDeviceUtilsProvider) {
    return new ActivityModule_ProvideTrackerViewModelFactory(activityProvider, mapStatsProvider, locationControllerProvider, trackerControllerProvider, favouritesEditorProvider, serviceKillingDeviceUtilsProvider);
  }

  public static ITrackerViewModel provideTrackerViewModel(Activity activity, IMapStats mapStats,
      LocationController locationController, ITrackerController trackerController,
      IFavouritesEditor favouritesEditor,
      ServiceKillingDeviceUtils serviceKillingDeviceUtils) {
    // Throws NullPointerException if ActivityModule.INSTANCE.provideTrackerViewModel returns null,
    // so this factory never hands out a null view model.
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideTrackerViewModel(activity, mapStats, locationController, trackerController, favouritesEditor, serviceKillingDeviceUtils));
  }
}
