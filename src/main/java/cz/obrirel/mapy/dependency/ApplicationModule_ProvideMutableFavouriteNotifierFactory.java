/*
 * Supplies an IMutableFavouritesNotifier to Dagger through a module method that takes no
 * dependencies. One lazily created factory instance serves every caller.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapy.favourite.IMutableFavouritesNotifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideMutableFavouriteNotifierFactory implements Factory<IMutableFavouritesNotifier> {
  @Override
  public IMutableFavouritesNotifier get() {
    return provideMutableFavouriteNotifier();
  }

  public static ApplicationModule_ProvideMutableFavouriteNotifierFactory create() {
    // Always returns the holder's instance; the factory has no fields, so sharing it cannot leak
    // state between callers.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Calls the module with no arguments. A null notifier from the module is rejected with
   * NullPointerException by checkNotNullFromProvides.
   */
  public static IMutableFavouritesNotifier provideMutableFavouriteNotifier() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideMutableFavouriteNotifier());
  }

  private static final class InstanceHolder {
    private static final ApplicationModule_ProvideMutableFavouriteNotifierFactory INSTANCE = new ApplicationModule_ProvideMutableFavouriteNotifierFactory();
  }
}
