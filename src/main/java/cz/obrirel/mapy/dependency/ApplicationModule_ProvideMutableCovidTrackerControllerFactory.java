/*
 * Supplies a CovidTrackerController to Dagger. It resolves the Application and the IAppSettings
 * and passes them to provideMutableCovidTrackerController on the ApplicationModule singleton.
 * get() resolves both providers and the static method delegates and checks for null.
 */
package cz.obrirel.mapy.dependency;

import android.app.Application;

import cz.obrirel.mapy.covid.tracker.CovidTrackerController;
import cz.obrirel.mapy.settings.IAppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMutableCovidTrackerControllerFactory implements Factory<CovidTrackerController> {
  private final Provider<Application> contextProvider;

  /**
   * Settings provider whose value is handed to the module together with the context.
   */
  private final Provider<IAppSettings> appSettingsProvider;

  public ApplicationModule_ProvideMutableCovidTrackerControllerFactory(
      Provider<Application> contextProvider, Provider<IAppSettings> appSettingsProvider) {
    this.contextProvider = contextProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public CovidTrackerController get() {
    // Resolves context and then settings on every call. No controller is held here, so any reuse
    // has to come from the module or from whatever wraps this factory.
    return provideMutableCovidTrackerController(contextProvider.get(), appSettingsProvider.get());
  }

  public static ApplicationModule_ProvideMutableCovidTrackerControllerFactory create(
      Provider<Application> contextProvider, Provider<IAppSettings> appSettingsProvider) {
    return new ApplicationModule_ProvideMutableCovidTrackerControllerFactory(contextProvider, appSettingsProvider);
  }

  /**
   * Forwards both arguments unchanged. A null controller from the module is turned into a
   * NullPointerException by checkNotNullFromProvides.
   */
  public static CovidTrackerController provideMutableCovidTrackerController(Application context,
      IAppSettings appSettings) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideMutableCovidTrackerController(context, appSettings));
  }
}
