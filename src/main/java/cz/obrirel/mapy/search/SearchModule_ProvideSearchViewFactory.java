/*
 * Assembles an ISearchView, the widest of these factories, from ten dependencies passed to
 * SearchModule.INSTANCE.provideSearchView. ISearchViewActions and SearchMapContent are among the
 * inputs, and sibling factories in this package produce both of these types. As a result,
 * resolving this view can trigger the whole chain of actions, view model and map content
 * resolution, depending on how the Providers are wired. The factory keeps only Providers, resolves
 * every one of them in each get(), and caches no view. The static create and provideSearchView
 * methods offer the same construction from Providers or from concrete values.
 */
package cz.obrirel.mapy.search;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import cz.obrirel.libmapy.MapContext;
import cz.obrirel.mapy.app.AppUiConstants;
import cz.obrirel.mapy.appwindow.view.IAppWindowState;
import cz.obrirel.mapy.flow.FullScreenController;
import cz.obrirel.mapy.search.stats.ISearchStats;
import cz.obrirel.mapy.search.view.ISearchView;
import cz.obrirel.mapy.search.view.ISearchViewActions;
import cz.obrirel.mapy.settings.IAppSettings;
import cz.obrirel.mapy.tracker.overview.view.ITrackerVisibilityController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchViewFactory implements Factory<ISearchView> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AppUiConstants> appUiConstantsProvider;

  private final Provider<ISearchViewActions> viewActionsProvider;

  /**
   * The field name says controller, but the type is SearchMapContent, and the type decides which
   * binding supplies it.
   */
  private final Provider<SearchMapContent> searchMapControllerProvider;

  private final Provider<FullScreenController> fullScreenControllerProvider;

  /**
   * This holds a Provider of ITrackerVisibilityController. When it is resolved matters only in
   * that get() resolves it after the full screen controller and before the window state.
   */
  private final Provider<ITrackerVisibilityController> trackerVisibilityControllerProvider;

  private final Provider<IAppWindowState> appWindowProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<ISearchStats> searchStatsProvider;

  /**
   * Supplies a LiveData of MapContext, not a MapContext, so the view observes the context instead
   * of holding a single value.
   */
  private final Provider<LiveData<MapContext>> mapContextProvider;

  /**
   * The parameter order must match create and the argument list in get(), because swapping two
   * Providers of the same type would compile but feed the wrong value.
   */
  public SearchModule_ProvideSearchViewFactory(Provider<Fragment> fragmentProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<ISearchViewActions> viewActionsProvider,
      Provider<SearchMapContent> searchMapControllerProvider,
      Provider<FullScreenController> fullScreenControllerProvider,
      Provider<ITrackerVisibilityController> trackerVisibilityControllerProvider,
      Provider<IAppWindowState> appWindowProvider, Provider<IAppSettings> appSettingsProvider,
      Provider<ISearchStats> searchStatsProvider,
      Provider<LiveData<MapContext>> mapContextProvider) {
    this.fragmentProvider = fragmentProvider;
    this.appUiConstantsProvider = appUiConstantsProvider;
    this.viewActionsProvider = viewActionsProvider;
    this.searchMapControllerProvider = searchMapControllerProvider;
    this.fullScreenControllerProvider = fullScreenControllerProvider;
    this.trackerVisibilityControllerProvider = trackerVisibilityControllerProvider;
    this.appWindowProvider = appWindowProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.searchStatsProvider = searchStatsProvider;
    this.mapContextProvider = mapContextProvider;
  }

  @Override
  public ISearchView get() {
    // Arguments are resolved left to right, so view actions are resolved before the map content,
    // and the map content's own factory may resolve another set of view actions. A failure in any
    // provider stops the call before the module is reached.
    return provideSearchView(fragmentProvider.get(), appUiConstantsProvider.get(), viewActionsProvider.get(), searchMapControllerProvider.get(), fullScreenControllerProvider.get(), trackerVisibilityControllerProvider.get(), appWindowProvider.get(), appSettingsProvider.get(), searchStatsProvider.get(), mapContextProvider.get());
  }

  /**
   * Creates a new factory instance on every call. Two factories built from the same Providers
   * still share nothing except those Providers.
   */
  public static SearchModule_ProvideSearchViewFactory create(Provider<Fragment> fragmentProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<ISearchViewActions> viewActionsProvider,
      Provider<SearchMapContent> searchMapControllerProvider,
      Provider<FullScreenController> fullScreenControllerProvider,
      Provider<ITrackerVisibilityController> trackerVisibilityControllerProvider,
      Provider<IAppWindowState> appWindowProvider, Provider<IAppSettings> appSettingsProvider,
      Provider<ISearchStats> searchStatsProvider,
      Provider<LiveData<MapContext>> mapContextProvider) {
    return new SearchModule_ProvideSearchViewFactory(fragmentProvider, appUiConstantsProvider, viewActionsProvider, searchMapControllerProvider, fullScreenControllerProvider, trackerVisibilityControllerProvider, appWindowProvider, appSettingsProvider, searchStatsProvider, mapContextProvider);
  }

  /**
   * Callers that already hold all ten values can build the view directly this way, skipping
   * Provider resolution.
   */
  public static ISearchView provideSearchView(Fragment fragment, AppUiConstants appUiConstants,
      ISearchViewActions viewActions, SearchMapContent searchMapController,
      FullScreenController fullScreenController,
      ITrackerVisibilityController trackerVisibilityController, IAppWindowState appWindow,
      IAppSettings appSettings, ISearchStats searchStats, LiveData<MapContext> mapContext) {
    // A null view from the module is reported as a NullPointerException by
    // checkNotNullFromProvides, so callers of this method and of get() can rely on a non-null
    // ISearchView.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideSearchView(fragment, appUiConstants, viewActions, searchMapController, fullScreenController, trackerVisibilityController, appWindow, appSettings, searchStats, mapContext));
  }
}
