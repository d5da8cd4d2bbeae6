/*
 * Fills the appSettings and covidTrackerController fields of an already-created
 * SystemEventsBroadcastReceiver. injectMembers resolves both Providers and hands each value to a
 * static setter, which assigns the field directly.
 */
package cz.obrirel.mapy.app;

import cz.obrirel.mapy.covid.tracker.ICovidTrackerController;
import cz.obrirel.mapy.settings.IAppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemEventsBroadcastReceiver_MembersInjector implements MembersInjector<SystemEventsBroadcastReceiver> {
  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<ICovidTrackerController> covidTrackerControllerProvider;

  public SystemEventsBroadcastReceiver_MembersInjector(Provider<IAppSettings> appSettingsProvider,
      Provider<ICovidTrackerController> covidTrackerControllerProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.covidTrackerControllerProvider = covidTrackerControllerProvider;
  }

  public static MembersInjector<SystemEventsBroadcastReceiver> create(
      Provider<IAppSettings> appSettingsProvider,
      Provider<ICovidTrackerController> covidTrackerControllerProvider) {
    return new SystemEventsBroadcastReceiver_MembersInjector(appSettingsProvider, covidTrackerControllerProvider);
  }

  /**
   * Sets the app settings first, then the tracker controller. Each Provider is called once per
   * injected instance, and any existing field values are overwritten.
   */
  @Override
  public void injectMembers(SystemEventsBroadcastReceiver instance) {
    injectAppSettings(instance, appSettingsProvider.get());
    injectCovidTrackerController(instance, covidTrackerControllerProvider.get());
  }

  /**
   * Static and public so other injection code can set this field on its own; the direct assignment
   * requires the receiver's field to be non-private.
   */
  public static void injectAppSettings(SystemEventsBroadcastReceiver instance,
      IAppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  public static void injectCovidTrackerController(SystemEventsBroadcastReceiver instance,
      ICovidTrackerController covidTrackerController) {
    instance.covidTrackerController = covidTrackerController;
  }
}
