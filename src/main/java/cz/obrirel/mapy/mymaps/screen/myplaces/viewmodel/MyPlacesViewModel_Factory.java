/*
 * Supplies MyPlacesViewModel instances to Dagger. It holds four providers and, on each get(),
 * resolves all of them and hands the results to newInstance. create builds the factory from
 * providers, and newInstance is the one place that calls the MyPlacesViewModel constructor. Any
 * change to that constructor's parameters has to be mirrored in the fields, in get(), in create
 * and in newInstance.
 */
package cz.obrirel.mapy.mymaps.screen.myplaces.viewmodel;

import cz.obrirel.libmapy.connectivity.IConnectivityService;
import cz.obrirel.mapy.account.notifier.IAccountNotifier;
import cz.obrirel.mapy.favourite.IFavouritesProvider;
import cz.obrirel.mapy.mymaps.screen.myplaces.livedata.MyPlacesLiveData;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates an instance of {@link MyPlacesViewModel}.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class MyPlacesViewModel_Factory implements Factory<MyPlacesViewModel> {
  // Provides the places live data holder, which becomes the first constructor argument.
  private final Provider<MyPlacesLiveData> placesLiveDataProvider;

  private final Provider<IAccountNotifier> accountNotifierProvider;

  private final Provider<IFavouritesProvider> favouritesProvider;

  private final Provider<IConnectivityService> connectivityServiceProvider;

  public MyPlacesViewModel_Factory(Provider<MyPlacesLiveData> placesLiveDataProvider,
      Provider<IAccountNotifier> accountNotifierProvider,
      Provider<IFavouritesProvider> favouritesProvider,
      Provider<IConnectivityService> connectivityServiceProvider) {
    this.placesLiveDataProvider = placesLiveDataProvider;
    this.accountNotifierProvider = accountNotifierProvider;
    this.favouritesProvider = favouritesProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
  }

  @Override
  public MyPlacesViewModel get() {
    // Each call takes values straight from the providers in argument order. Whether those objects
    // are shared or new depends on how the providers behave, not on this factory.
    return newInstance(placesLiveDataProvider.get(), accountNotifierProvider.get(), favouritesProvider.get(), connectivityServiceProvider.get());
  }

  public static MyPlacesViewModel_Factory create(
      Provider<MyPlacesLiveData> placesLiveDataProvider,
      Provider<IAccountNotifier> accountNotifierProvider,
      Provider<IFavouritesProvider> favouritesProvider,
      Provider<IConnectivityService> connectivityServiceProvider) {
    return new MyPlacesViewModel_Factory(placesLiveDataProvider, accountNotifierProvider, favouritesProvider, connectivityServiceProvider);
  }

  public static MyPlacesViewModel newInstance(MyPlacesLiveData placesLiveData,
      IAccountNotifier accountNotifier, IFavouritesProvider favouritesProvider,
      IConnectivityService connectivityService) {
    // Positional call: the four arguments must stay in the same order as the MyPlacesViewModel
    // constructor parameters.
    return new MyPlacesViewModel(placesLiveData, accountNotifier, favouritesProvider, connectivityService);
  }
}
