package cz.obrirel.mapy;

/**
 * ActivityC extends this interface, so TrackerControllerActivity can be injected from the activity
 * component.
 */
public interface TrackerControllerActivity_GeneratedInjector {
  /**
   * Injects dependencies into the given {@code TrackerControllerActivity}.
   */
  void injectTrackerControllerActivity(TrackerControllerActivity trackerControllerActivity);
}
