/*
 * Creates MyActivitiesViewModel from four services: the favourites source, the account notifier,
 * unit formatting and connectivity. The factory keeps only providers, resolves them in get() and
 * passes the results through newInstance to the constructor, producing a new view model on each
 * call.
 */
package cz.obrirel.mapy.mymaps.screen.myactivities.viewmodel;

import cz.obrirel.libmapy.connectivity.IConnectivityService;
import cz.obrirel.mapy.account.notifier.IAccountNotifier;
import cz.obrirel.mapy.favourite.IFavouritesProvider;
import cz.obrirel.mapy.utils.unit.IUnitFormats;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyActivitiesViewModel_Factory implements Factory<MyActivitiesViewModel> {
  /**
   * Named like the constructor argument, but it is a javax.inject Provider wrapping an
   * IFavouritesProvider, so calling get() on it yields the favourites source itself.
   */
  private final Provider<IFavouritesProvider> favouritesProvider;

  private final Provider<IAccountNotifier> accountNotifierProvider;

  private final Provider<IUnitFormats> unitFormatsProvider;

  private final Provider<IConnectivityService> connectivityServiceProvider;

  public MyActivitiesViewModel_Factory(Provider<IFavouritesProvider> favouritesProvider,
      Provider<IAccountNotifier> accountNotifierProvider,
      Provider<IUnitFormats> unitFormatsProvider,
      Provider<IConnectivityService> connectivityServiceProvider) {
    this.favouritesProvider = favouritesProvider;
    this.accountNotifierProvider = accountNotifierProvider;
    this.unitFormatsProvider = unitFormatsProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
  }

  @Override
  public MyActivitiesViewModel get() {
    // Connectivity is resolved last. No provider is read before this call, so lookups happen only
    // when a view model is requested.
    return newInstance(favouritesProvider.get(), accountNotifierProvider.get(), unitFormatsProvider.get(), connectivityServiceProvider.get());
  }

  public static MyActivitiesViewModel_Factory create(Provider<IFavouritesProvider> favouritesProvider,
      Provider<IAccountNotifier> accountNotifierProvider,
      Provider<IUnitFormats> unitFormatsProvider,
      Provider<IConnectivityService> connectivityServiceProvider) {
    return new MyActivitiesViewModel_Factory(favouritesProvider, accountNotifierProvider, unitFormatsProvider, connectivityServiceProvider);
  }

  /**
   * Static, so callers with ready values can build the view model without any providers.
   */
  public static MyActivitiesViewModel newInstance(IFavouritesProvider favouritesProvider,
      IAccountNotifier accountNotifier, IUnitFormats unitFormats,
      IConnectivityService connectivityService) {
    return new MyActivitiesViewModel(favouritesProvider, accountNotifier, unitFormats, connectivityService);
  }
}
