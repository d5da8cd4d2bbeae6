/*
 * Supplies an IFavouritesNotifier to Dagger through a module method that takes no dependencies, so
 * one shared factory instance serves every caller.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapy.favourite.IFavouritesNotifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideFavouriteNotifierFactory implements Factory<IFavouritesNotifier> {
  @Override
  public IFavouritesNotifier get() {
    return provideFavouriteNotifier();
  }

  public static ApplicationModule_ProvideFavouriteNotifierFactory create() {
    // Returns the holder's single instance instead of constructing a new one. The factory has no
    // state, so sharing it changes nothing.
    return InstanceHolder.INSTANCE;
  }

  public static IFavouritesNotifier provideFavouriteNotifier() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideFavouriteNotifier());
  }

  /**
   * The JVM initializes this nested class only on the first access to INSTANCE, so the factory is
   * built lazily and exactly once without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ApplicationModule_ProvideFavouriteNotifierFactory INSTANCE = new ApplicationModule_ProvideFavouriteNotifierFactory();
  }
}
