/*
 * Fills the stats and tracker-controller fields of TrackerControllerActivity, resolving both
 * providers at injection time and writing the fields directly.
 */
package cz.obrirel.mapy;

import cz.obrirel.mapy.stats.IMapStats;
import cz.obrirel.mapy.tracker.controller.ITrackerController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackerControllerActivity_MembersInjector implements MembersInjector<TrackerControllerActivity> {
  private final Provider<IMapStats> mapStatsProvider;

  private final Provider<ITrackerController> trackerControllerProvider;

  public TrackerControllerActivity_MembersInjector(Provider<IMapStats> mapStatsProvider,
      Provider<ITrackerController> trackerControllerProvider) {
    this.mapStatsProvider = mapStatsProvider;
    this.trackerControllerProvider = trackerControllerProvider;
  }

  public static MembersInjector<TrackerControllerActivity> create(
      Provider<IMapStats> mapStatsProvider,
      Provider<ITrackerController> trackerControllerProvider) {
    return new TrackerControllerActivity_MembersInjector(mapStatsProvider, trackerControllerProvider);
  }

  @Override
  public void injectMembers(TrackerControllerActivity instance) {
    // Stats are assigned before the tracker controller, so if the first get() throws, the
    // controller field stays unset.
    injectMapStats(instance, mapStatsProvider.get());
    injectTrackerController(instance, trackerControllerProvider.get());
  }

  public static void injectMapStats(TrackerControllerActivity instance, IMapStats mapStats) {
    instance.mapStats = mapStats;
  }

  /**
   * Static setter usable on its own, for example when only the controller needs replacing.
   */
  public static void injectTrackerController(TrackerControllerActivity instance,
      ITrackerController trackerController) {
    instance.trackerController = trackerController;
  }
}
