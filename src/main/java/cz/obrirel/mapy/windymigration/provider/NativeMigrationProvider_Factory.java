/*
 * Builds NativeMigrationProvider objects for Dagger from five providers: a WindyMigrationProvider,
 * app settings, an account notifier, a coroutine scope and a favourites provider. The constructor
 * and create() only store the providers. Each get() pulls one value from every provider and passes
 * them to newInstance, which calls the NativeMigrationProvider constructor directly. Nothing is
 * cached here, so whether one instance is shared depends on how the component wraps this factory.
 */
package cz.obrirel.mapy.windymigration.provider;

import cz.obrirel.mapapp.account.WindyMigrationProvider;
import cz.obrirel.mapy.account.notifier.IAccountNotifier;
import cz.obrirel.mapy.favourite.IFavouritesProvider;
import cz.obrirel.mapy.settings.IAppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class NativeMigrationProvider_Factory implements Factory<NativeMigrationProvider> {
  private final Provider<WindyMigrationProvider> providerProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<IAccountNotifier> accountNotifierProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<IFavouritesProvider> favouritesProvider;

  public NativeMigrationProvider_Factory(Provider<WindyMigrationProvider> providerProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<IAccountNotifier> accountNotifierProvider,
      Provider<CoroutineScope> appScopeProvider,
      Provider<IFavouritesProvider> favouritesProvider) {
    this.providerProvider = providerProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.accountNotifierProvider = accountNotifierProvider;
    this.appScopeProvider = appScopeProvider;
    this.favouritesProvider = favouritesProvider;
  }

  @Override
  public NativeMigrationProvider get() {
    // Java evaluates the arguments left to right. If one provider throws, the providers after it
    // are not called and no object is built.
    return newInstance(providerProvider.get(), appSettingsProvider.get(), accountNotifierProvider.get(), appScopeProvider.get(), favouritesProvider.get());
  }

  public static NativeMigrationProvider_Factory create(
      Provider<WindyMigrationProvider> providerProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<IAccountNotifier> accountNotifierProvider,
      Provider<CoroutineScope> appScopeProvider,
      Provider<IFavouritesProvider> favouritesProvider) {
    return new NativeMigrationProvider_Factory(providerProvider, appSettingsProvider, accountNotifierProvider, appScopeProvider, favouritesProvider);
  }

  /**
   * Static, so a caller holding the five values can construct the object without the providers.
   * The arguments reach the constructor in the same order they arrive.
   */
  public static NativeMigrationProvider newInstance(WindyMigrationProvider provider,
      IAppSettings appSettings, IAccountNotifier accountNotifier, CoroutineScope appScope,
      IFavouritesProvider favouritesProvider) {
    return new NativeMigrationProvider(provider, appSettings, accountNotifier, appScope, favouritesProvider);
  }
}
