/*
 * Derives CovidConfig from IAppSettings via ApplicationModule.INSTANCE.provideCovidConfig, so
 * obtaining the config first resolves the settings binding, which in turn needs an Application and
 * FirebaseRemoteConfig.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapy.covid.CovidConfig;
import cz.obrirel.mapy.settings.IAppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCovidConfigFactory implements Factory<CovidConfig> {
  private final Provider<IAppSettings> appSettingsProvider;

  public ApplicationModule_ProvideCovidConfigFactory(Provider<IAppSettings> appSettingsProvider) {
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public CovidConfig get() {
    return provideCovidConfig(appSettingsProvider.get());
  }

  public static ApplicationModule_ProvideCovidConfigFactory create(
      Provider<IAppSettings> appSettingsProvider) {
    return new ApplicationModule_ProvideCovidConfigFactory(appSettingsProvider);
  }

  public static CovidConfig provideCovidConfig(IAppSettings appSettings) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideCovidConfig(appSettings));
  }
}
