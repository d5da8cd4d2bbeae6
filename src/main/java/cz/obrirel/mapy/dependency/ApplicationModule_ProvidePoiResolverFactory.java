/*
 * Supplies the POI resolver, which ApplicationModule.INSTANCE.providePoiResolver builds from the
 * IAppSettings that appSettingsProvider yields when get() runs.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapy.poidetail.provider.IPoiResolver;
import cz.obrirel.mapy.settings.IAppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePoiResolverFactory implements Factory<IPoiResolver> {
  private final Provider<IAppSettings> appSettingsProvider;

  public ApplicationModule_ProvidePoiResolverFactory(Provider<IAppSettings> appSettingsProvider) {
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public IPoiResolver get() {
    return providePoiResolver(appSettingsProvider.get());
  }

  /**
   * Static entry point that wraps the given settings provider without calling it; the settings are
   * fetched only on get().
   */
  public static ApplicationModule_ProvidePoiResolverFactory create(
      Provider<IAppSettings> appSettingsProvider) {
    return new ApplicationModule_ProvidePoiResolverFactory(appSettingsProvider);
  }

  public static IPoiResolver providePoiResolver(IAppSettings appSettingsProvider) {
    // A null resolver from the module ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.providePoiResolver(appSettingsProvider));
  }
}
