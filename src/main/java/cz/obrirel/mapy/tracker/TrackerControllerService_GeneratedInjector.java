/*
 * Declares the single call a component uses to inject a TrackerControllerService.
 */
package cz.obrirel.mapy.tracker;

public interface TrackerControllerService_GeneratedInjector {
  void injectTrackerControllerService(TrackerControllerService trackerControllerService);
}
