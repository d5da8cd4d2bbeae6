/*
 * Fills a CovidTrackerService's four dependencies from Dagger providers. The constructor or create
 * stores one provider per dependency. injectMembers then pulls a value from each provider and
 * writes it straight into the service: the app settings go through BaseService_MembersInjector's
 * static setter, and the other three go through this class's own static setters. Nothing is cached
 * here, so each injection asks every provider again.
 */
package cz.obrirel.mapy.covid;

import cz.obrirel.mapy.BaseService_MembersInjector;
import cz.obrirel.mapy.covid.tracker.CovidTracker;
import cz.obrirel.mapy.covid.tracker.CovidTrackerController;
import cz.obrirel.mapy.covid.tracker.IMutableCovidTrackerState;
import cz.obrirel.mapy.settings.IAppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CovidTrackerService_MembersInjector implements MembersInjector<CovidTrackerService> {
  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<CovidTrackerController> serviceControllerProvider;

  private final Provider<CovidTracker> covidTrackerProvider;

  private final Provider<IMutableCovidTrackerState> covidTrackerStateProvider;

  public CovidTrackerService_MembersInjector(Provider<IAppSettings> appSettingsProvider,
      Provider<CovidTrackerController> serviceControllerProvider,
      Provider<CovidTracker> covidTrackerProvider,
      Provider<IMutableCovidTrackerState> covidTrackerStateProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.serviceControllerProvider = serviceControllerProvider;
    this.covidTrackerProvider = covidTrackerProvider;
    this.covidTrackerStateProvider = covidTrackerStateProvider;
  }

  public static MembersInjector<CovidTrackerService> create(
      Provider<IAppSettings> appSettingsProvider,
      Provider<CovidTrackerController> serviceControllerProvider,
      Provider<CovidTracker> covidTrackerProvider,
      Provider<IMutableCovidTrackerState> covidTrackerStateProvider) {
    return new CovidTrackerService_MembersInjector(appSettingsProvider, serviceControllerProvider, covidTrackerProvider, covidTrackerStateProvider);
  }

  @Override
  public void injectMembers(CovidTrackerService instance) {
    // App settings are set first, through the injector that owns that field, and the three fields
    // below follow. If any provider throws, the fields after it are not assigned by this call.
    BaseService_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    injectServiceController(instance, serviceControllerProvider.get());
    injectCovidTracker(instance, covidTrackerProvider.get());
    injectCovidTrackerState(instance, covidTrackerStateProvider.get());
  }

  /**
   * Static, so other injectors or code can set the field without a provider. It writes the field
   * directly, so the field must be visible from this package.
   */
  public static void injectServiceController(CovidTrackerService instance,
      CovidTrackerController serviceController) {
    instance.serviceController = serviceController;
  }

  public static void injectCovidTracker(CovidTrackerService instance, CovidTracker covidTracker) {
    instance.covidTracker = covidTracker;
  }

  public static void injectCovidTrackerState(CovidTrackerService instance,
      IMutableCovidTrackerState covidTrackerState) {
    instance.covidTrackerState = covidTrackerState;
  }
}
