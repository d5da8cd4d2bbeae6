/*
 * Supplies TrackerMapContent, exposed under the provideTrackerMapController name, from the
 * map-context LiveData, the AppCompatActivity and the LocationController. The constructor only
 * stores the three providers. get() resolves them in that order and forwards them to the static
 * method, which calls ActivityModule.INSTANCE and rejects a null result.
 */
package cz.obrirel.mapy.dependency;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;

import cz.obrirel.libmapy.MapContext;
import cz.obrirel.mapy.location.LocationController;
import cz.obrirel.mapy.tracker.TrackerMapContent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideTrackerMapControllerFactory implements Factory<TrackerMapContent> {
  private final Provider<LiveData<MapContext>> mapContextProvider;

  /**
   * Typed as AppCompatActivity, a separate binding from the plain Activity provider taken by
   * several other factories here.
   */
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<LocationController> locationControllerProvider;

  public ActivityModule_ProvideTrackerMapControllerFactory(
      Provider<LiveData<MapContext>> mapContextProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<LocationController> locationControllerProvider) {
    this.mapContextProvider = mapContextProvider;
    this.activityProvider = activityProvider;
    this.locationControllerProvider = locationControllerProvider;
  }

  @Override
  public TrackerMapContent get() {
    // Every call repeats the three provider lookups and the module call; this factory caches
    // nothing.
    return provideTrackerMapController(mapContextProvider.get(), activityProvider.get(), locationControllerProvider.get());
  }

  public static ActivityModule_ProvideTrackerMapControllerFactory create(
      Provider<LiveData<MapContext>> mapContextProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<LocationController> locationControllerProvider) {
    return new ActivityModule_ProvideTrackerMapControllerFactory(mapContextProvider, activityProvider, locationControllerProvider);
  }

  public static TrackerMapContent provideTrackerMapController(LiveData<MapContext> mapContext,
      AppCompatActivity activity, LocationController locationController) {
    // checkNotNullFromProvides throws NullPointerException on a null TrackerMapContent.
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideTrackerMapController(mapContext, activity, locationController));
  }
}
