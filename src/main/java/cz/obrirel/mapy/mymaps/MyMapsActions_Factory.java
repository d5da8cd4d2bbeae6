/*
 * Supplies MyMapsActions instances to Dagger from nine Providers: an AppCompatActivity, a
 * Fragment, favourites reading and editing, sharing, UI flow control, GPX export, map stats and
 * tracker control. The constructor or create only stores the providers. get then pulls one value
 * from each provider, in constructor order, and hands them to newInstance, which calls the
 * MyMapsActions constructor. The factory keeps no other state, so each get builds a fresh
 * MyMapsActions.
 */
package cz.obrirel.mapy.mymaps;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import cz.obrirel.mapy.favourite.IFavouritesEditor;
import cz.obrirel.mapy.favourite.IFavouritesProvider;
import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.mymaps.gpx.IGpxExportActions;
import cz.obrirel.mapy.share.IShareService;
import cz.obrirel.mapy.stats.IMapStats;
import cz.obrirel.mapy.tracker.controller.ITrackerController;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyMapsActions_Factory implements Factory<MyMapsActions> {
  // Each provider field is final and is read only in get. None is checked for null here, so a null
  // provider fails when get runs, not at construction.
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<IFavouritesProvider> favouritesProvider;

  private final Provider<IFavouritesEditor> favouritesEditorProvider;

  private final Provider<IShareService> shareServiceProvider;

  private final Provider<IUiFlowController> uiFlowControllerProvider;

  private final Provider<IGpxExportActions> gpxExportActionsProvider;

  private final Provider<IMapStats> mapStatsProvider;

  private final Provider<ITrackerController> trackerControllerProvider;

  public MyMapsActions_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<Fragment> fragmentProvider, Provider<IFavouritesProvider> favouritesProvider,
      Provider<IFavouritesEditor> favouritesEditorProvider,
      Provider<IShareService> shareServiceProvider,
      Provider<IUiFlowController> uiFlowControllerProvider,
      Provider<IGpxExportActions> gpxExportActionsProvider, Provider<IMapStats> mapStatsProvider,
      Provider<ITrackerController> trackerControllerProvider) {
    this.activityProvider = activityProvider;
    this.fragmentProvider = fragmentProvider;
    this.favouritesProvider = favouritesProvider;
    this.favouritesEditorProvider = favouritesEditorProvider;
    this.shareServiceProvider = shareServiceProvider;
    this.uiFlowControllerProvider = uiFlowControllerProvider;
    this.gpxExportActionsProvider = gpxExportActionsProvider;
    this.mapStatsProvider = mapStatsProvider;
    this.trackerControllerProvider = trackerControllerProvider;
  }

  @Override
  public MyMapsActions get() {
    // Resolves every provider on each call, in the same order as the MyMapsActions constructor
    // parameters. If a provider throws, no MyMapsActions is created, because all arguments are
    // evaluated before newInstance runs.
    return newInstance(activityProvider.get(), fragmentProvider.get(), favouritesProvider.get(), favouritesEditorProvider.get(), shareServiceProvider.get(), uiFlowControllerProvider.get(), gpxExportActionsProvider.get(), mapStatsProvider.get(), trackerControllerProvider.get());
  }

  // Static alternative to the constructor with the same parameter order; no provider is called
  // until get.
  public static MyMapsActions_Factory create(Provider<AppCompatActivity> activityProvider,
      Provider<Fragment> fragmentProvider, Provider<IFavouritesProvider> favouritesProvider,
      Provider<IFavouritesEditor> favouritesEditorProvider,
      Provider<IShareService> shareServiceProvider,
      Provider<IUiFlowController> uiFlowControllerProvider,
      Provider<IGpxExportActions> gpxExportActionsProvider, Provider<IMapStats> mapStatsProvider,
      Provider<ITrackerController> trackerControllerProvider) {
    return new MyMapsActions_Factory(activityProvider, fragmentProvider, favouritesProvider, favouritesEditorProvider, shareServiceProvider, uiFlowControllerProvider, gpxExportActionsProvider, mapStatsProvider, trackerControllerProvider);
  }

  // Takes already resolved dependencies, so code that holds instances can build MyMapsActions
  // without providers. Several parameters are interfaces passed by position, so the argument order
  // must match the MyMapsActions constructor.
  public static MyMapsActions newInstance(AppCompatActivity activity, Fragment fragment,
      IFavouritesProvider favouritesProvider, IFavouritesEditor favouritesEditor,
      IShareService shareService, IUiFlowController uiFlowController,
      IGpxExportActions gpxExportActions, IMapStats mapStats,
      ITrackerController trackerController) {
    return new MyMapsActions(activity, fragment, favouritesProvider, favouritesEditor, shareService, uiFlowController, gpxExportActions, mapStats, trackerController);
  }
}
