/*
 * Produces CovidHealNotificationHandler from the IMutableCovidTrackerState alone, through
 * ApplicationModule.INSTANCE.provideCovidHealNotificationHandler. No Application is involved, so
 * it depends only on the tracker state binding, which is resolved on each get().
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapy.covid.notification.CovidHealNotificationHandler;
import cz.obrirel.mapy.covid.tracker.IMutableCovidTrackerState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCovidHealNotificationHandlerFactory implements Factory<CovidHealNotificationHandler> {
  /**
   * Yields the mutable tracker state, the same type the alert handler and tracker factories
   * consume.
   */
  private final Provider<IMutableCovidTrackerState> covidStateProvider;

  public ApplicationModule_ProvideCovidHealNotificationHandlerFactory(
      Provider<IMutableCovidTrackerState> covidStateProvider) {
    this.covidStateProvider = covidStateProvider;
  }

  @Override
  public CovidHealNotificationHandler get() {
    return provideCovidHealNotificationHandler(covidStateProvider.get());
  }

  public static ApplicationModule_ProvideCovidHealNotificationHandlerFactory create(
      Provider<IMutableCovidTrackerState> covidStateProvider) {
    return new ApplicationModule_ProvideCovidHealNotificationHandlerFactory(covidStateProvider);
  }

  public static CovidHealNotificationHandler provideCovidHealNotificationHandler(
      IMutableCovidTrackerState covidState) {
    // Fails with NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideCovidHealNotificationHandler(covidState));
  }
}
