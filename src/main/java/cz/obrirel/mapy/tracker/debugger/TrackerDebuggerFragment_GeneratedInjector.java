/*
 * Declares the single hook that fills a TrackerDebuggerFragment's dependencies.
 */
package cz.obrirel.mapy.tracker.debugger;

public interface TrackerDebuggerFragment_GeneratedInjector {
  void injectTrackerDebuggerFragment(TrackerDebuggerFragment trackerDebuggerFragment);
}
