/*
 * Supplies an IMapStats to Dagger. It resolves an Application, the IAppSettings and a StatsHelper
 * and passes them to provideMapStats on the ApplicationModule singleton. get() feeds the static
 * method, which performs the module call and the null check.
 */
package cz.obrirel.mapy.dependency;

import android.app.Application;

import cz.obrirel.mapy.settings.IAppSettings;
import cz.obrirel.mapy.stats.IMapStats;
import cz.obrirel.mapy.stats.StatsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMapStatsFactory implements Factory<IMapStats> {
  private final Provider<Application> contextProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  /**
   * Provider of the StatsHelper handed to the module as its third argument.
   */
  private final Provider<StatsHelper> statsHelperProvider;

  public ApplicationModule_ProvideMapStatsFactory(Provider<Application> contextProvider,
      Provider<IAppSettings> appSettingsProvider, Provider<StatsHelper> statsHelperProvider) {
    this.contextProvider = contextProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.statsHelperProvider = statsHelperProvider;
  }

  @Override
  public IMapStats get() {
    // Resolves context, settings and helper in that order on every call. A provider that throws
    // stops construction before the module is reached.
    return provideMapStats(contextProvider.get(), appSettingsProvider.get(), statsHelperProvider.get());
  }

  public static ApplicationModule_ProvideMapStatsFactory create(
      Provider<Application> contextProvider, Provider<IAppSettings> appSettingsProvider,
      Provider<StatsHelper> statsHelperProvider) {
    return new ApplicationModule_ProvideMapStatsFactory(contextProvider, appSettingsProvider, statsHelperProvider);
  }

  /**
   * The arguments reach the module unchanged. A null IMapStats from the module becomes a
   * NullPointerException via checkNotNullFromProvides.
   */
  public static IMapStats provideMapStats(Application context, IAppSettings appSettings,
      StatsHelper statsHelper) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideMapStats(context, appSettings, statsHelper));
  }
}
