/*
 * Builds the ISharedUrlOpener from six dependencies: the flow controller, location controller,
 * map-context LiveData, style manager, review request provider and activity. The constructor only
 * stores the six providers, so nothing is resolved until get() runs. get() then pulls each
 * provider once and hands the values to the static provideSharedUrlOpener. That static method is
 * the single place that calls ActivityModule.INSTANCE and rejects a null result, so code already
 * holding resolved objects can call it directly.
 */
package cz.obrirel.mapy.dependency;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;

import cz.obrirel.libmapy.MapContext;
import cz.obrirel.mapy.flow.FlowController;
import cz.obrirel.mapy.location.LocationController;
import cz.obrirel.mapy.map.MapStyleManager;
import cz.obrirel.mapy.poirating.IReviewRequestProvider;
import cz.obrirel.mapy.share.ISharedUrlOpener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSharedUrlOpenerFactory implements Factory<ISharedUrlOpener> {
  /**
   * Providers are held unresolved, so creating the factory touches none of the six dependencies
   * until get() is called.
   */
  private final Provider<FlowController> flowControllerProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<LiveData<MapContext>> mapContextProvider;

  private final Provider<MapStyleManager> mapStyleManagerProvider;

  private final Provider<IReviewRequestProvider> reviewRequestProvider;

  private final Provider<AppCompatActivity> activityProvider;

  public ActivityModule_ProvideSharedUrlOpenerFactory(
      Provider<FlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<LiveData<MapContext>> mapContextProvider,
      Provider<MapStyleManager> mapStyleManagerProvider,
      Provider<IReviewRequestProvider> reviewRequestProvider,
      Provider<AppCompatActivity> activityProvider) {
    this.flowControllerProvider = flowControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.mapContextProvider = mapContextProvider;
    this.mapStyleManagerProvider = mapStyleManagerProvider;
    this.reviewRequestProvider = reviewRequestProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public ISharedUrlOpener get() {
    // Each call resolves all six providers again, left to right in parameter order, and then
    // delegates. Whether the opener is new each time depends on the module method and the
    // providers' own scoping, not on this factory.
    return provideSharedUrlOpener(flowControllerProvider.get(), locationControllerProvider.get(), mapContextProvider.get(), mapStyleManagerProvider.get(), reviewRequestProvider.get(), activityProvider.get());
  }

  public static ActivityModule_ProvideSharedUrlOpenerFactory create(Provider<FlowController> flowControllerProvider, Provider<LocationController> locationControllerProvider, Provider<LiveData<MapContext>> mapContextProvider, Provider<MapStyleManager> mapStyleManagerProvider, Provider<IReviewRequestProvider> reviewRequestProvider, Provider<AppCompatActivity> activityProvider) {
    return new ActivityModule_ProvideSharedUrlOpenerFactory(flowControllerProvider, locationControllerProvider, mapContextProvider, mapStyleManagerProvider, reviewRequestProvider, activityProvider);
  }

  public static ISharedUrlOpener provideSharedUrlOpener(FlowController flowController,
      LocationController locationController, LiveData<MapContext> mapContext,
      MapStyleManager mapStyleManager, IReviewRequestProvider reviewRequestProvider,
      AppCompatActivity activity) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // opener fails here instead of at its first use.
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideSharedUrlOpener(flowController, locationController, mapContext, mapStyleManager, reviewRequestProvider, activity));
  }
}
