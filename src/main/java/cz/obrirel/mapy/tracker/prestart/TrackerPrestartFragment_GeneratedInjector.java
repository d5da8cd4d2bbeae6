/*
 * Declares the hook that injects dependencies into a TrackerPrestartFragment.
 */
package cz.obrirel.mapy.tracker.prestart;

public interface TrackerPrestartFragment_GeneratedInjector {
  void injectTrackerPrestartFragment(TrackerPrestartFragment fragment);
}
