/*
 * Builds MyFolderView objects for Dagger's dependency graph from five providers, one for each
 * constructor argument. create only stores the providers. Each get() then pulls one value from
 * every provider and hands them to newInstance, which calls the MyFolderView constructor, so every
 * get() call returns a new view object.
 */
package cz.obrirel.mapy.mymaps.screen.folder.view;

import cz.obrirel.mapy.app.AppUi;
import cz.obrirel.mapy.app.AppUiConstants;
import cz.obrirel.mapy.map.content.ItemMapContent;
import cz.obrirel.mapy.mymaps.IMyMapsActions;
import cz.obrirel.mapy.mymaps.list.viewmodel.IItemViewModel;
import cz.obrirel.mapy.stats.IMapStats;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so nothing is resolved until get() is called. The argument
 * order of the constructor, create and newInstance is identical and must stay aligned with the
 * MyFolderView constructor.
 */
public final class MyFolderView_Factory implements Factory<MyFolderView> {
  private final Provider<AppUi> appUiProvider;

  private final Provider<AppUiConstants> appUiConstantsProvider;

  private final Provider<IMyMapsActions> favouriteActionsProvider;

  private final Provider<ItemMapContent<IItemViewModel>> itemsMapControllerProvider;

  private final Provider<IMapStats> mapStatsProvider;

  public MyFolderView_Factory(Provider<AppUi> appUiProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMyMapsActions> favouriteActionsProvider,
      Provider<ItemMapContent<IItemViewModel>> itemsMapControllerProvider,
      Provider<IMapStats> mapStatsProvider) {
    this.appUiProvider = appUiProvider;
    this.appUiConstantsProvider = appUiConstantsProvider;
    this.favouriteActionsProvider = favouriteActionsProvider;
    this.itemsMapControllerProvider = itemsMapControllerProvider;
    this.mapStatsProvider = mapStatsProvider;
  }

  @Override
  public MyFolderView get() {
    // Providers are queried left to right in constructor order on every call, and no result is
    // cached here.
    return newInstance(appUiProvider.get(), appUiConstantsProvider.get(), favouriteActionsProvider.get(), itemsMapControllerProvider.get(), mapStatsProvider.get());
  }

  public static MyFolderView_Factory create(Provider<AppUi> appUiProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMyMapsActions> favouriteActionsProvider,
      Provider<ItemMapContent<IItemViewModel>> itemsMapControllerProvider,
      Provider<IMapStats> mapStatsProvider) {
    return new MyFolderView_Factory(appUiProvider, appUiConstantsProvider, favouriteActionsProvider, itemsMapControllerProvider, mapStatsProvider);
  }

  public static MyFolderView newInstance(AppUi appUi, AppUiConstants appUiConstants,
      IMyMapsActions favouriteActions, ItemMapContent<IItemViewModel> itemsMapController,
      IMapStats mapStats) {
    return new MyFolderView(appUi, appUiConstants, favouriteActions, itemsMapController, mapStats);
  }
}
