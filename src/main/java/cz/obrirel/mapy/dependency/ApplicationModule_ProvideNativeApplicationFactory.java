/*
 * Produces the NMapApplication binding from the Android Application, the app settings and the
 * account provider. Construction only stores the three providers, and nothing is resolved until
 * get(). get() fetches each one and routes them through the static provideNativeApplication to
 * ApplicationModule.INSTANCE, whose result must not be null.
 */
package cz.obrirel.mapy.dependency;

import android.app.Application;

import cz.obrirel.mapapp.NMapApplication;
import cz.obrirel.mapy.account.IAccountProvider;
import cz.obrirel.mapy.settings.IAppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideNativeApplicationFactory implements Factory<NMapApplication> {
  private final Provider<Application> contextProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<IAccountProvider> accountProvider;

  public ApplicationModule_ProvideNativeApplicationFactory(Provider<Application> contextProvider,
      Provider<IAppSettings> appSettingsProvider, Provider<IAccountProvider> accountProvider) {
    this.contextProvider = contextProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.accountProvider = accountProvider;
  }

  @Override
  public NMapApplication get() {
    // Fetches the three dependencies left to right on every call. This class holds no cached
    // NMapApplication.
    return provideNativeApplication(contextProvider.get(), appSettingsProvider.get(), accountProvider.get());
  }

  public static ApplicationModule_ProvideNativeApplicationFactory create(
      Provider<Application> contextProvider, Provider<IAppSettings> appSettingsProvider,
      Provider<IAccountProvider> accountProvider) {
    return new ApplicationModule_ProvideNativeApplicationFactory(contextProvider, appSettingsProvider, accountProvider);
  }

  public static NMapApplication provideNativeApplication(Application context,
      IAppSettings appSettings, IAccountProvider accountProvider) {
    // Lets code that already has the three objects obtain the value without a factory instance,
    // with the same null check applied.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideNativeApplication(context, appSettings, accountProvider));
  }
}
