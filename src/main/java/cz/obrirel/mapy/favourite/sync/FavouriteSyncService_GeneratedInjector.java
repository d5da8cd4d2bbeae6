/*
 * Declares the single callback that injects dependencies into a FavouriteSyncService.
 */
package cz.obrirel.mapy.favourite.sync;

public interface FavouriteSyncService_GeneratedInjector {
  void injectFavouriteSyncService(FavouriteSyncService favouriteSyncService);
}
