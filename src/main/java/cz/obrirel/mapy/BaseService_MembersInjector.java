/*
 * Fills the appSettings field of BaseService: injectMembers asks the stored Provider for an
 * IAppSettings and hands it to the static injectAppSettings, which assigns it directly. The
 * constructor and create only keep the provider, so nothing is fetched before injectMembers runs.
 */
package cz.obrirel.mapy;

import cz.obrirel.mapy.settings.IAppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseService_MembersInjector implements MembersInjector<BaseService> {
  private final Provider<IAppSettings> appSettingsProvider;

  public BaseService_MembersInjector(Provider<IAppSettings> appSettingsProvider) {
    this.appSettingsProvider = appSettingsProvider;
  }

  public static MembersInjector<BaseService> create(Provider<IAppSettings> appSettingsProvider) {
    return new BaseService_MembersInjector(appSettingsProvider);
  }

  @Override
  public void injectMembers(BaseService instance) {
    injectAppSettings(instance, appSettingsProvider.get());
  }

  public static void injectAppSettings(BaseService instance, IAppSettings appSettings) {
    instance.appSettings = appSettings;
  }
}
