/*
 * Supplies the catalogue's first-character parser by passing the app settings, resolved from a
 * Provider, to CatalogueModule's providerFirstCharacterParser.
 */
package cz.obrirel.mapy.offlinemanager.catalogue.di;

import cz.obrirel.mapy.offlinemanager.catalogue.util.FirstCharacterParser;
import cz.obrirel.mapy.settings.IAppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CatalogueModule_ProviderFirstCharacterParserFactory implements Factory<FirstCharacterParser.IFirstCharacterParser> {
  private final Provider<IAppSettings> appSettingsProvider;

  public CatalogueModule_ProviderFirstCharacterParserFactory(
      Provider<IAppSettings> appSettingsProvider) {
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public FirstCharacterParser.IFirstCharacterParser get() {
    // Each call resolves the settings again and calls the module again.
    return providerFirstCharacterParser(appSettingsProvider.get());
  }

  public static CatalogueModule_ProviderFirstCharacterParserFactory create(
      Provider<IAppSettings> appSettingsProvider) {
    return new CatalogueModule_ProviderFirstCharacterParserFactory(appSettingsProvider);
  }

  public static FirstCharacterParser.IFirstCharacterParser providerFirstCharacterParser(IAppSettings appSettings) {
    // A null result from the module is rejected here with a NullPointerException instead of being
    // handed on to the fragment.
    return Preconditions.checkNotNullFromProvides(CatalogueModule.INSTANCE.providerFirstCharacterParser(appSettings));
  }
}
