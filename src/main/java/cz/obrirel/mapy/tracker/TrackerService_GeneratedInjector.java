/*
 * Declares the single call a component uses to inject a TrackerService.
 */
package cz.obrirel.mapy.tracker;

public interface TrackerService_GeneratedInjector {
  void injectTrackerService(TrackerService trackerService);
}
