/*
 * Supplies an IFavouritesProvider to Dagger. It combines an Application, an NMapApplication and
 * the mutable favourites notifier, and hands them to provideFavouritesProvider on the
 * ApplicationModule singleton. get() resolves the three providers and forwards them to the static
 * method, which delegates to the module and rejects a null result.
 */
package cz.obrirel.mapy.dependency;

import android.app.Application;

import cz.obrirel.mapapp.NMapApplication;
import cz.obrirel.mapy.favourite.IFavouritesProvider;
import cz.obrirel.mapy.favourite.IMutableFavouritesNotifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFavouritesProviderFactory implements Factory<IFavouritesProvider> {
  private final Provider<Application> contextProvider;

  /**
   * Provider of the NMapApplication that is passed to the module as its nativeApp argument.
   */
  private final Provider<NMapApplication> nativeAppProvider;

  /**
   * Asks for the mutable notifier type, not IFavouritesNotifier, so the module receives the
   * mutable form of the favourites notifier.
   */
  private final Provider<IMutableFavouritesNotifier> favouritesNotifierProvider;

  public ApplicationModule_ProvideFavouritesProviderFactory(Provider<Application> contextProvider,
      Provider<NMapApplication> nativeAppProvider,
      Provider<IMutableFavouritesNotifier> favouritesNotifierProvider) {
    this.contextProvider = contextProvider;
    this.nativeAppProvider = nativeAppProvider;
    this.favouritesNotifierProvider = favouritesNotifierProvider;
  }

  @Override
  public IFavouritesProvider get() {
    // All three providers are resolved on each call, in parameter order. If any provider throws,
    // no favourites provider is built.
    return provideFavouritesProvider(contextProvider.get(), nativeAppProvider.get(), favouritesNotifierProvider.get());
  }

  public static ApplicationModule_ProvideFavouritesProviderFactory create(
      Provider<Application> contextProvider, Provider<NMapApplication> nativeAppProvider,
      Provider<IMutableFavouritesNotifier> favouritesNotifierProvider) {
    return new ApplicationModule_ProvideFavouritesProviderFactory(contextProvider, nativeAppProvider, favouritesNotifierProvider);
  }

  /**
   * Forwards the arguments unchanged to the module. checkNotNullFromProvides turns a null return
   * into a NullPointerException.
   */
  public static IFavouritesProvider provideFavouritesProvider(Application context,
      NMapApplication nativeApp, IMutableFavouritesNotifier favouritesNotifier) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideFavouritesProvider(context, nativeApp, favouritesNotifier));
  }
}
