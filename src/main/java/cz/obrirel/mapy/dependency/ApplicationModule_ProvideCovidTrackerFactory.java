/*
 * Builds a CovidTracker from five inputs (Application, DataCollectorController, IAppSettings,
 * IAppState, IMutableCovidTrackerState) via ApplicationModule.INSTANCE.provideCovidTracker. The
 * constructor, create, the fields and the static method all keep this same parameter order. get()
 * resolves every input fresh on each call and keeps no instance.
 */
package cz.obrirel.mapy.dependency;

import android.app.Application;

import cz.obrirel.mapy.app.IAppState;
import cz.obrirel.mapy.covid.tracker.CovidTracker;
import cz.obrirel.mapy.covid.tracker.IMutableCovidTrackerState;
import cz.obrirel.mapy.datacollector.DataCollectorController;
import cz.obrirel.mapy.settings.IAppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCovidTrackerFactory implements Factory<CovidTracker> {
  /**
   * Each field is a Provider, so none of the five dependencies is built until get() runs.
   */
  private final Provider<Application> contextProvider;

  private final Provider<DataCollectorController> dataCollectorProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<IAppState> appStateProvider;

  /**
   * The mutable state is requested; the read-only ICovidTrackerState binding is produced elsewhere
   * in the module from the controller.
   */
  private final Provider<IMutableCovidTrackerState> covidTrackerStateProvider;

  public ApplicationModule_ProvideCovidTrackerFactory(Provider<Application> contextProvider,
      Provider<DataCollectorController> dataCollectorProvider,
      Provider<IAppSettings> appSettingsProvider, Provider<IAppState> appStateProvider,
      Provider<IMutableCovidTrackerState> covidTrackerStateProvider) {
    this.contextProvider = contextProvider;
    this.dataCollectorProvider = dataCollectorProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.appStateProvider = appStateProvider;
    this.covidTrackerStateProvider = covidTrackerStateProvider;
  }

  @Override
  public CovidTracker get() {
    // Evaluation order is Application, data collector, settings, app state, tracker state;
    // building the settings may in turn resolve Firebase remote config.
    return provideCovidTracker(contextProvider.get(), dataCollectorProvider.get(), appSettingsProvider.get(), appStateProvider.get(), covidTrackerStateProvider.get());
  }

  public static ApplicationModule_ProvideCovidTrackerFactory create(
      Provider<Application> contextProvider, Provider<DataCollectorController> dataCollectorProvider,
      Provider<IAppSettings> appSettingsProvider, Provider<IAppState> appStateProvider,
      Provider<IMutableCovidTrackerState> covidTrackerStateProvider) {
    // Arguments must stay in constructor order; because all five types differ, a swap fails to
    // compile rather than miswiring silently.
    return new ApplicationModule_ProvideCovidTrackerFactory(contextProvider, dataCollectorProvider, appSettingsProvider, appStateProvider, covidTrackerStateProvider);
  }

  public static CovidTracker provideCovidTracker(Application context,
      DataCollectorController dataCollectorController, IAppSettings appSettings,
      IAppState appState, IMutableCovidTrackerState covidTrackerState) {
    // The module's result is null-checked, and NullPointerException is thrown if it is missing.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideCovidTracker(context, dataCollectorController, appSettings, appState, covidTrackerState));
  }
}
