/*
 * Builds MyActivitiesView from six providers: the hosting Fragment, the my-maps actions, a
 * snackbar notification view, map content typed for ActivityItemViewModel, map stats and
 * public-profile stats. create wraps the providers without calling them. get() resolves each one
 * and forwards the values to newInstance, which invokes the MyActivitiesView constructor.
 */
package cz.obrirel.mapy.mymaps.screen.myactivities.view;

import androidx.fragment.app.Fragment;

import cz.obrirel.mapy.map.content.ItemMapContent;
import cz.obrirel.mapy.mymaps.IMyMapsActions;
import cz.obrirel.mapy.mymaps.list.viewmodel.ActivityItemViewModel;
import cz.obrirel.mapy.mymaps.view.INotificationSnackbarView;
import cz.obrirel.mapy.publicprofile.IPublicProfileStats;
import cz.obrirel.mapy.stats.IMapStats;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyActivitiesView_Factory implements Factory<MyActivitiesView> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<IMyMapsActions> favouriteActionsProvider;

  private final Provider<INotificationSnackbarView> notificationSnackBarViewProvider;

  /**
   * Typed to ActivityItemViewModel, unlike the IItemViewModel map content that the folder view
   * takes, so the binding has to supply content for activity items specifically.
   */
  private final Provider<ItemMapContent<ActivityItemViewModel>> itemsMapControllerProvider;

  private final Provider<IMapStats> mapStatsProvider;

  private final Provider<IPublicProfileStats> publicProfileStatsProvider;

  public MyActivitiesView_Factory(Provider<Fragment> fragmentProvider,
      Provider<IMyMapsActions> favouriteActionsProvider,
      Provider<INotificationSnackbarView> notificationSnackBarViewProvider,
      Provider<ItemMapContent<ActivityItemViewModel>> itemsMapControllerProvider,
      Provider<IMapStats> mapStatsProvider,
      Provider<IPublicProfileStats> publicProfileStatsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.favouriteActionsProvider = favouriteActionsProvider;
    this.notificationSnackBarViewProvider = notificationSnackBarViewProvider;
    this.itemsMapControllerProvider = itemsMapControllerProvider;
    this.mapStatsProvider = mapStatsProvider;
    this.publicProfileStatsProvider = publicProfileStatsProvider;
  }

  @Override
  public MyActivitiesView get() {
    // All six providers are read in constructor order on each call, so each get() yields a new
    // view. The Fragment comes first and is passed straight through, so the view is tied to
    // whatever Fragment the provider returns at that moment.
    return newInstance(fragmentProvider.get(), favouriteActionsProvider.get(), notificationSnackBarViewProvider.get(), itemsMapControllerProvider.get(), mapStatsProvider.get(), publicProfileStatsProvider.get());
  }

  public static MyActivitiesView_Factory create(Provider<Fragment> fragmentProvider,
      Provider<IMyMapsActions> favouriteActionsProvider,
      Provider<INotificationSnackbarView> notificationSnackBarViewProvider,
      Provider<ItemMapContent<ActivityItemViewModel>> itemsMapControllerProvider,
      Provider<IMapStats> mapStatsProvider,
      Provider<IPublicProfileStats> publicProfileStatsProvider) {
    return new MyActivitiesView_Factory(fragmentProvider, favouriteActionsProvider, notificationSnackBarViewProvider, itemsMapControllerProvider, mapStatsProvider, publicProfileStatsProvider);
  }

  /**
   * Direct construction path for callers that hold all six values. The argument order here must
   * match get() and the MyActivitiesView constructor.
   */
  public static MyActivitiesView newInstance(Fragment fragment, IMyMapsActions favouriteActions,
      INotificationSnackbarView notificationSnackBarView,
      ItemMapContent<ActivityItemViewModel> itemsMapController, IMapStats mapStats,
      IPublicProfileStats publicProfileStats) {
    return new MyActivitiesView(fragment, favouriteActions, notificationSnackBarView, itemsMapController, mapStats, publicProfileStats);
  }
}
