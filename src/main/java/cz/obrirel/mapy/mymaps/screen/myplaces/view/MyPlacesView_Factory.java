/*
 * Builds MyPlacesView objects for Dagger. The constructor and create only keep six providers. Each
 * get() call pulls one value from every provider and passes them, in constructor order, to
 * newInstance, which calls the MyPlacesView constructor. Callers that already hold all six
 * dependencies can call newInstance directly and skip the providers.
 */
package cz.obrirel.mapy.mymaps.screen.myplaces.view;

import androidx.fragment.app.Fragment;

import cz.obrirel.mapy.map.content.ItemMapContent;
import cz.obrirel.mapy.mymaps.IMyMapsActions;
import cz.obrirel.mapy.mymaps.list.viewmodel.IItemViewModel;
import cz.obrirel.mapy.mymaps.view.INotificationSnackbarView;
import cz.obrirel.mapy.publicprofile.IPublicProfileStats;
import cz.obrirel.mapy.stats.IMapStats;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates an instance of {@link MyPlacesView}.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class MyPlacesView_Factory implements Factory<MyPlacesView> {
  // Supplies the Fragment passed to the view as its first argument. Its value is requested again
  // on every get() call and is not stored in this factory.
  private final Provider<Fragment> fragmentProvider;

  private final Provider<IMyMapsActions> favouriteActionsProvider;

  private final Provider<INotificationSnackbarView> notificationSnackbarViewProvider;

  // The map content holder is typed to IItemViewModel items, so only a provider of that exact
  // generic type fits here.
  private final Provider<ItemMapContent<IItemViewModel>> itemsMapControllerProvider;

  private final Provider<IMapStats> mapStatsProvider;

  private final Provider<IPublicProfileStats> publicProfileStatsProvider;

  public MyPlacesView_Factory(Provider<Fragment> fragmentProvider,
      Provider<IMyMapsActions> favouriteActionsProvider,
      Provider<INotificationSnackbarView> notificationSnackbarViewProvider,
      Provider<ItemMapContent<IItemViewModel>> itemsMapControllerProvider,
      Provider<IMapStats> mapStatsProvider,
      Provider<IPublicProfileStats> publicProfileStatsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.favouriteActionsProvider = favouriteActionsProvider;
    this.notificationSnackbarViewProvider = notificationSnackbarViewProvider;
    this.itemsMapControllerProvider = itemsMapControllerProvider;
    this.mapStatsProvider = mapStatsProvider;
    this.publicProfileStatsProvider = publicProfileStatsProvider;
  }

  @Override
  public MyPlacesView get() {
    // Java evaluates the arguments left to right, so the fragment is resolved first and the public
    // profile stats last. If one provider throws, the later ones are not asked and no view is
    // built.
    return newInstance(fragmentProvider.get(), favouriteActionsProvider.get(), notificationSnackbarViewProvider.get(), itemsMapControllerProvider.get(), mapStatsProvider.get(), publicProfileStatsProvider.get());
  }

  public static MyPlacesView_Factory create(Provider<Fragment> fragmentProvider,
      Provider<IMyMapsActions> favouriteActionsProvider,
      Provider<INotificationSnackbarView> notificationSnackbarViewProvider,
      Provider<ItemMapContent<IItemViewModel>> itemsMapControllerProvider,
      Provider<IMapStats> mapStatsProvider,
      Provider<IPublicProfileStats> publicProfileStatsProvider) {
    // Only stores the providers; nothing is resolved until get() is called on the returned
    // factory.
    return new MyPlacesView_Factory(fragmentProvider, favouriteActionsProvider, notificationSnackbarViewProvider, itemsMapControllerProvider, mapStatsProvider, publicProfileStatsProvider);
  }

  public static MyPlacesView newInstance(Fragment fragment, IMyMapsActions favouriteActions,
      INotificationSnackbarView notificationSnackbarView,
      ItemMapContent<IItemViewModel> itemsMapController, IMapStats mapStats,
      IPublicProfileStats publicProfileStats) {
    return new MyPlacesView(fragment, favouriteActions, notificationSnackbarView, itemsMapController, mapStats, publicProfileStats);
  }
}
