/*
 * Fills the fields of an existing TrackerControllerService from two providers. The settings value
 * goes through the BaseService_MembersInjector helper and the tracker controller goes through the
 * static helper here. Each injectMembers call queries both providers again.
 */
package cz.obrirel.mapy.tracker;

import cz.obrirel.mapy.BaseService_MembersInjector;
import cz.obrirel.mapy.settings.IAppSettings;
import cz.obrirel.mapy.tracker.controller.ITrackerController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackerControllerService_MembersInjector implements MembersInjector<TrackerControllerService> {
  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<ITrackerController> trackerControllerProvider;

  public TrackerControllerService_MembersInjector(Provider<IAppSettings> appSettingsProvider,
      Provider<ITrackerController> trackerControllerProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.trackerControllerProvider = trackerControllerProvider;
  }

  /**
   * Static factory that passes both providers to the constructor unchanged. Nothing is resolved
   * until injectMembers is called.
   */
  public static MembersInjector<TrackerControllerService> create(
      Provider<IAppSettings> appSettingsProvider,
      Provider<ITrackerController> trackerControllerProvider) {
    return new TrackerControllerService_MembersInjector(appSettingsProvider, trackerControllerProvider);
  }

  @Override
  public void injectMembers(TrackerControllerService instance) {
    // The base class field is filled first. If the settings provider throws, the tracker
    // controller is never injected.
    BaseService_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    injectTrackerController(instance, trackerControllerProvider.get());
  }

  /**
   * Assigns the field directly, without a null check, so it can also set the controller on its own
   * outside injectMembers.
   */
  public static void injectTrackerController(TrackerControllerService instance,
      ITrackerController trackerController) {
    instance.trackerController = trackerController;
  }
}
