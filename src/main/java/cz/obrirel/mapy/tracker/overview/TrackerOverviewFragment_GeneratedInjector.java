/*
 * Declares the hook that injects dependencies into a TrackerOverviewFragment.
 */
package cz.obrirel.mapy.tracker.overview;

public interface TrackerOverviewFragment_GeneratedInjector {
  void injectTrackerOverviewFragment(TrackerOverviewFragment fragment);
}
