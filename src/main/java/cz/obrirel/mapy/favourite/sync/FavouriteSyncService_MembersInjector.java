/*
 * Fills the five dependency fields of an existing FavouriteSyncService. The constructor or create
 * stores one provider per dependency. injectMembers then calls each provider's get and writes the
 * result through a matching static setter, which assigns directly to the service's field. The
 * static setters can also be called on their own to set one field. Nothing is cached, so each
 * injectMembers call resolves every provider again.
 */
package cz.obrirel.mapy.favourite.sync;

import cz.obrirel.libmapy.connectivity.IConnectivityService;
import cz.obrirel.mapy.account.IAccountProvider;
import cz.obrirel.mapy.appshortcuts.IAppShortcutManager;
import cz.obrirel.mapy.favourite.IFavouritesProvider;
import cz.obrirel.mapy.favourite.IMutableFavouritesNotifier;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavouriteSyncService_MembersInjector implements MembersInjector<FavouriteSyncService> {
  // Providers are held instead of resolved values, so lookup is deferred until injectMembers runs.
  private final Provider<IAccountProvider> accountProvider;

  private final Provider<IMutableFavouritesNotifier> notifierProvider;

  private final Provider<IFavouritesProvider> favouritesProvider;

  private final Provider<IConnectivityService> connectivityServiceProvider;

  private final Provider<IAppShortcutManager> shortcutManagerProvider;

  public FavouriteSyncService_MembersInjector(Provider<IAccountProvider> accountProvider,
      Provider<IMutableFavouritesNotifier> notifierProvider,
      Provider<IFavouritesProvider> favouritesProvider,
      Provider<IConnectivityService> connectivityServiceProvider,
      Provider<IAppShortcutManager> shortcutManagerProvider) {
    this.accountProvider = accountProvider;
    this.notifierProvider = notifierProvider;
    this.favouritesProvider = favouritesProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.shortcutManagerProvider = shortcutManagerProvider;
  }

  // Does the same as the constructor but returns the object typed as MembersInjector. Arguments
  // follow the constructor's order.
  public static MembersInjector<FavouriteSyncService> create(
      Provider<IAccountProvider> accountProvider,
      Provider<IMutableFavouritesNotifier> notifierProvider,
      Provider<IFavouritesProvider> favouritesProvider,
      Provider<IConnectivityService> connectivityServiceProvider,
      Provider<IAppShortcutManager> shortcutManagerProvider) {
    return new FavouriteSyncService_MembersInjector(accountProvider, notifierProvider, favouritesProvider, connectivityServiceProvider, shortcutManagerProvider);
  }

  @Override
  public void injectMembers(FavouriteSyncService instance) {
    injectAccountProvider(instance, accountProvider.get());
    injectNotifier(instance, notifierProvider.get());
    injectFavouritesProvider(instance, favouritesProvider.get());
    injectConnectivityService(instance, connectivityServiceProvider.get());
    injectShortcutManager(instance, shortcutManagerProvider.get());
  }

  // Writes the field directly, so the field cannot be private. A null argument is stored as is,
  // because no check is made here.
  public static void injectAccountProvider(FavouriteSyncService instance,
      IAccountProvider accountProvider) {
    instance.accountProvider = accountProvider;
  }

  public static void injectNotifier(FavouriteSyncService instance,
      IMutableFavouritesNotifier notifier) {
    instance.notifier = notifier;
  }

  public static void injectFavouritesProvider(FavouriteSyncService instance,
      IFavouritesProvider favouritesProvider) {
    instance.favouritesProvider = favouritesProvider;
  }

  public static void injectConnectivityService(FavouriteSyncService instance,
      IConnectivityService connectivityService) {
    instance.connectivityService = connectivityService;
  }

  public static void injectShortcutManager(FavouriteSyncService instance,
      IAppShortcutManager shortcutManager) {
    instance.shortcutManager = shortcutManager;
  }
}
