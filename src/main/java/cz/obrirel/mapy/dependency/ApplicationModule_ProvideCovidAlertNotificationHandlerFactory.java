/*
 * Builds CovidInfectionAlertNotificationHandler from the Application and an
 * IMutableCovidTrackerState through
 * ApplicationModule.INSTANCE.provideCovidAlertNotificationHandler. The handler receives the
 * mutable state interface, not a read-only one. Both inputs are resolved on each get() call.
 */
package cz.obrirel.mapy.dependency;

import android.app.Application;

import cz.obrirel.mapy.covid.notification.CovidInfectionAlertNotificationHandler;
import cz.obrirel.mapy.covid.tracker.IMutableCovidTrackerState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCovidAlertNotificationHandlerFactory implements Factory<CovidInfectionAlertNotificationHandler> {
  private final Provider<Application> contextProvider;

  /**
   * Provider of the mutable tracker state; it is resolved only inside get(), after the
   * Application.
   */
  private final Provider<IMutableCovidTrackerState> covidStateProvider;

  public ApplicationModule_ProvideCovidAlertNotificationHandlerFactory(
      Provider<Application> contextProvider,
      Provider<IMutableCovidTrackerState> covidStateProvider) {
    this.contextProvider = contextProvider;
    this.covidStateProvider = covidStateProvider;
  }

  @Override
  public CovidInfectionAlertNotificationHandler get() {
    // Left-to-right evaluation resolves the Application before the covid state.
    return provideCovidAlertNotificationHandler(contextProvider.get(), covidStateProvider.get());
  }

  public static ApplicationModule_ProvideCovidAlertNotificationHandlerFactory create(
      Provider<Application> contextProvider,
      Provider<IMutableCovidTrackerState> covidStateProvider) {
    return new ApplicationModule_ProvideCovidAlertNotificationHandlerFactory(contextProvider, covidStateProvider);
  }

  public static CovidInfectionAlertNotificationHandler provideCovidAlertNotificationHandler(
      Application context, IMutableCovidTrackerState covidState) {
    // A null handler from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideCovidAlertNotificationHandler(context, covidState));
  }
}
