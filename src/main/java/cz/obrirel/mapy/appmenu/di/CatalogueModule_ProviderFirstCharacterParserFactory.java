/*
 * Dagger factory that supplies a first-character parser from CatalogueModule. It resolves the app
 * settings dependency each time get is called and passes it to the module method.
 */
package cz.obrirel.mapy.appmenu.di;

import cz.obrirel.mapy.offlinemanager.catalogue.util.FirstCharacterParser;
import cz.obrirel.mapy.settings.IAppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CatalogueModule_ProviderFirstCharacterParserFactory implements Factory<FirstCharacterParser.IFirstCharacterParser> {
  private final CatalogueModule module;

  /**
   * Kept as a Provider, so settings are obtained at each get and not at construction.
   */
  private final Provider<IAppSettings> appSettingsProvider;

  public CatalogueModule_ProviderFirstCharacterParserFactory(
      CatalogueModule module,
      Provider<IAppSettings> appSettingsProvider) {
    this.module = module;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public FirstCharacterParser.IFirstCharacterParser get() {
    // Each call asks the module again, so whether instances are shared depends on the module
    // method and on any scoping around this factory.
    return providerFirstCharacterParser(module, appSettingsProvider.get());
  }

  public static CatalogueModule_ProviderFirstCharacterParserFactory create(
      CatalogueModule module,
      Provider<IAppSettings> appSettingsProvider) {
    // Static creation path that is equivalent to the constructor.
    return new CatalogueModule_ProviderFirstCharacterParserFactory(module, appSettingsProvider);
  }

  public static FirstCharacterParser.IFirstCharacterParser providerFirstCharacterParser(CatalogueModule instance,
      IAppSettings appSettings) {
    // A null from the module method becomes a NullPointerException with this message, so callers
    // never receive null.
    return Preconditions.checkNotNull(instance.providerFirstCharacterParser(appSettings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
