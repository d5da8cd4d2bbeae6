/*
 * Builds MyPlacesLiveData for a Fragment together with the account notifier, the favourites source
 * and a MyMapsListViewModelBuilder. create records the four providers. get() reads each once, in
 * constructor order, and hands the values to newInstance, which calls the MyPlacesLiveData
 * constructor.
 */
package cz.obrirel.mapy.mymaps.screen.myplaces.livedata;

import androidx.fragment.app.Fragment;

import cz.obrirel.mapy.account.notifier.IAccountNotifier;
import cz.obrirel.mapy.favourite.IFavouritesProvider;
import cz.obrirel.mapy.mymaps.list.MyMapsListViewModelBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPlacesLiveData_Factory implements Factory<MyPlacesLiveData> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<IAccountNotifier> accountNotifierProvider;

  private final Provider<IFavouritesProvider> favouritesProvider;

  /**
   * Provides the concrete MyMapsListViewModelBuilder class rather than an interface, so this
   * binding resolves that class directly.
   */
  private final Provider<MyMapsListViewModelBuilder> listViewModelBuilderProvider;

  public MyPlacesLiveData_Factory(Provider<Fragment> fragmentProvider,
      Provider<IAccountNotifier> accountNotifierProvider,
      Provider<IFavouritesProvider> favouritesProvider,
      Provider<MyMapsListViewModelBuilder> listViewModelBuilderProvider) {
    this.fragmentProvider = fragmentProvider;
    this.accountNotifierProvider = accountNotifierProvider;
    this.favouritesProvider = favouritesProvider;
    this.listViewModelBuilderProvider = listViewModelBuilderProvider;
  }

  @Override
  public MyPlacesLiveData get() {
    // A new MyPlacesLiveData is made on every call. The Fragment is fetched first, then the
    // notifier, the favourites source and the builder.
    return newInstance(fragmentProvider.get(), accountNotifierProvider.get(), favouritesProvider.get(), listViewModelBuilderProvider.get());
  }

  public static MyPlacesLiveData_Factory create(Provider<Fragment> fragmentProvider,
      Provider<IAccountNotifier> accountNotifierProvider,
      Provider<IFavouritesProvider> favouritesProvider,
      Provider<MyMapsListViewModelBuilder> listViewModelBuilderProvider) {
    return new MyPlacesLiveData_Factory(fragmentProvider, accountNotifierProvider, favouritesProvider, listViewModelBuilderProvider);
  }

  /**
   * Takes already-resolved values, so a caller can create the live data for a given Fragment
   * without providers.
   */
  public static MyPlacesLiveData newInstance(Fragment fragment, IAccountNotifier accountNotifier,
      IFavouritesProvider favouritesProvider, MyMapsListViewModelBuilder listViewModelBuilder) {
    return new MyPlacesLiveData(fragment, accountNotifier, favouritesProvider, listViewModelBuilder);
  }
}
