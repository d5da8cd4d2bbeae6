/*
 * Fills the dependency fields of a FlowController that already exists. injectMembers resolves six
 * providers and writes each result straight into a field of the instance, so those fields must be
 * visible from this package. Five fields get a value resolved at injection time, while the rating
 * requester gets a Lazy wrapper and is only created when it is first used. The static inject
 * methods let a caller set one field without an injector.
 */
package cz.obrirel.mapy.flow;

import androidx.lifecycle.LiveData;

import cz.obrirel.libmapy.MapContext;
import cz.obrirel.mapy.location.LocationController;
import cz.obrirel.mapy.navigation.INavigationState;
import cz.obrirel.mapy.rating.IRatingRequester;
import cz.obrirel.mapy.stats.IMapStats;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class FlowController_MembersInjector implements MembersInjector<FlowController> {
  private final Provider<FullScreenController> fullScreenControllerProvider;

  private final Provider<IMapStats> mapStatsProvider;

  private final Provider<IRatingRequester> ratingRequesterProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<INavigationState> navigationStateProvider;

  /**
   * Yields the LiveData holder itself, not a MapContext, so the controller keeps one reference
   * through which it can read the current context later.
   */
  private final Provider<LiveData<MapContext>> mapContextProvider;

  public FlowController_MembersInjector(
      Provider<FullScreenController> fullScreenControllerProvider,
      Provider<IMapStats> mapStatsProvider,
      Provider<IRatingRequester> ratingRequesterProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<INavigationState> navigationStateProvider,
      Provider<LiveData<MapContext>> mapContextProvider) {
    this.fullScreenControllerProvider = fullScreenControllerProvider;
    this.mapStatsProvider = mapStatsProvider;
    this.ratingRequesterProvider = ratingRequesterProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.navigationStateProvider = navigationStateProvider;
    this.mapContextProvider = mapContextProvider;
  }

  /**
   * Returns the MembersInjector interface type, and each call builds a new injector around the
   * given providers.
   */
  public static MembersInjector<FlowController> create(
      Provider<FullScreenController> fullScreenControllerProvider,
      Provider<IMapStats> mapStatsProvider,
      Provider<IRatingRequester> ratingRequesterProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<INavigationState> navigationStateProvider,
      Provider<LiveData<MapContext>> mapContextProvider) {
    return new FlowController_MembersInjector(fullScreenControllerProvider, mapStatsProvider, ratingRequesterProvider, locationControllerProvider, navigationStateProvider, mapContextProvider);
  }

  /**
   * The fields are set in a fixed order and each provider runs at this point; if a provider
   * throws, the earlier fields stay set and the later ones are left untouched.
   */
  @Override
  public void injectMembers(FlowController instance) {
    injectFullScreenController(instance, fullScreenControllerProvider.get());
    injectMapStats(instance, mapStatsProvider.get());
    // DoubleCheck.lazy does not call the provider yet; the first get() on the Lazy resolves it and
    // caches the result, so later get() calls return the same requester.
    injectRatingRequester(instance, DoubleCheck.lazy(ratingRequesterProvider));
    injectLocationController(instance, locationControllerProvider.get());
    injectNavigationState(instance, navigationStateProvider.get());
    injectMapContext(instance, mapContextProvider.get());
  }

  public static void injectFullScreenController(FlowController instance,
      FullScreenController fullScreenController) {
    instance.fullScreenController = fullScreenController;
  }

  public static void injectMapStats(FlowController instance, IMapStats mapStats) {
    instance.mapStats = mapStats;
  }

  /**
   * Stores the Lazy wrapper itself, so FlowController code must call get() on it to reach the
   * requester.
   */
  public static void injectRatingRequester(FlowController instance,
      Lazy<IRatingRequester> ratingRequester) {
    instance.ratingRequester = ratingRequester;
  }

  public static void injectLocationController(FlowController instance,
      LocationController locationController) {
    instance.locationController = locationController;
  }

  public static void injectNavigationState(FlowController instance,
      INavigationState navigationState) {
    instance.navigationState = navigationState;
  }

  /**
   * The LiveData is stored as given, so observers and the current value come from the same shared
   * holder.
   */
  public static void injectMapContext(FlowController instance,
      LiveData<MapContext> mapContext) {
    instance.mapContext = mapContext;
  }
}
