/*
 * Supplies the MyPlacesLiveData by calling MyMapsModule.providePlacesAndRoutesLiveData with a
 * favourites provider and a MyMapsListViewModelBuilder. Both dependencies are held as Providers
 * and resolved only inside get(): favourites first, then the builder, following argument order.
 * The static method does the module call and the null check, so the same path serves both get()
 * and callers that already hold the two dependencies.
 */
package cz.obrirel.mapy.mymaps.di;

import cz.obrirel.mapy.favourite.IFavouritesProvider;
import cz.obrirel.mapy.mymaps.list.MyMapsListViewModelBuilder;
import cz.obrirel.mapy.mymaps.screen.myplaces.livedata.MyPlacesLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyMapsModule_ProvidePlacesAndRoutesLiveDataFactory implements Factory<MyPlacesLiveData> {
  private final MyMapsModule module;

  private final Provider<IFavouritesProvider> favouritesProvider;

  private final Provider<MyMapsListViewModelBuilder> listViewModelBuilderProvider;

  public MyMapsModule_ProvidePlacesAndRoutesLiveDataFactory(MyMapsModule module,
      Provider<IFavouritesProvider> favouritesProvider,
      Provider<MyMapsListViewModelBuilder> listViewModelBuilderProvider) {
    this.module = module;
    this.favouritesProvider = favouritesProvider;
    this.listViewModelBuilderProvider = listViewModelBuilderProvider;
  }

  @Override
  public MyPlacesLiveData get() {
    // No instance is kept between calls, so every get() returns whatever the module produces for
    // that call, possibly a new live data object each time.
    return providePlacesAndRoutesLiveData(module, favouritesProvider.get(), listViewModelBuilderProvider.get());
  }

  public static MyMapsModule_ProvidePlacesAndRoutesLiveDataFactory create(MyMapsModule module,
      Provider<IFavouritesProvider> favouritesProvider,
      Provider<MyMapsListViewModelBuilder> listViewModelBuilderProvider) {
    return new MyMapsModule_ProvidePlacesAndRoutesLiveDataFactory(module, favouritesProvider, listViewModelBuilderProvider);
  }

  public static MyPlacesLiveData providePlacesAndRoutesLiveData(MyMapsModule instance,
      IFavouritesProvider favouritesProvider, MyMapsListViewModelBuilder listViewModelBuilder) {
    return Preconditions.checkNotNull(instance.providePlacesAndRoutesLiveData(favouritesProvider, listViewModelBuilder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
