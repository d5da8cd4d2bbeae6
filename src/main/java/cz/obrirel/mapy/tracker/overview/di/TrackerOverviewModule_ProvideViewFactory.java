/*
 * Supplies an ITrackerOverviewView to Dagger by delegating to
 * TrackerOverviewModule.INSTANCE.provideView. The constructor and create only store seven
 * providers. get() resolves all of them on every call, passes the results in a fixed order and
 * rejects a null result. Whether repeated get() calls share one view depends on how the caller
 * scopes or wraps this factory, not on this class.
 */
package cz.obrirel.mapy.tracker.overview.di;

import androidx.fragment.app.Fragment;

import cz.obrirel.mapy.app.AppUiConstants;
import cz.obrirel.mapy.app.ISystemEventHandler;
import cz.obrirel.mapy.flow.FlowController;
import cz.obrirel.mapy.flow.FullScreenController;
import cz.obrirel.mapy.stats.IMapStats;
import cz.obrirel.mapy.tracker.overview.view.ITrackerOverviewView;
import cz.obrirel.mapy.tracker.overview.view.ITrackerVisibilityController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackerOverviewModule_ProvideViewFactory implements Factory<ITrackerOverviewView> {
  /**
   * The Fragment handed to the module's view builder. This provider is asked for it again on every
   * get().
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<FlowController> flowControllerProvider;

  private final Provider<FullScreenController> fullScreenControllerProvider;

  private final Provider<ISystemEventHandler> systemEventHandlerProvider;

  private final Provider<IMapStats> mapStatsProvider;

  private final Provider<ITrackerVisibilityController> visibilityControllerProvider;

  private final Provider<AppUiConstants> appUiConstantsProvider;

  public TrackerOverviewModule_ProvideViewFactory(Provider<Fragment> fragmentProvider,
      Provider<FlowController> flowControllerProvider,
      Provider<FullScreenController> fullScreenControllerProvider,
      Provider<ISystemEventHandler> systemEventHandlerProvider,
      Provider<IMapStats> mapStatsProvider,
      Provider<ITrackerVisibilityController> visibilityControllerProvider,
      Provider<AppUiConstants> appUiConstantsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.flowControllerProvider = flowControllerProvider;
    this.fullScreenControllerProvider = fullScreenControllerProvider;
    this.systemEventHandlerProvider = systemEventHandlerProvider;
    this.mapStatsProvider = mapStatsProvider;
    this.visibilityControllerProvider = visibilityControllerProvider;
    this.appUiConstantsProvider = appUiConstantsProvider;
  }

  @Override
  public ITrackerOverviewView get() {
    // Every provider is called before provideView runs, even if the module uses only some of the
    // arguments. The argument order must match provideView's parameter list. Its seven parameter
    // types all differ, so a swapped argument would not compile.
    return provideView(fragmentProvider.get(), flowControllerProvider.get(), fullScreenControllerProvider.get(), systemEventHandlerProvider.get(), mapStatsProvider.get(), visibilityControllerProvider.get(), appUiConstantsProvider.get());
  }

  public static TrackerOverviewModule_ProvideViewFactory create(Provider<Fragment> fragmentProvider,
      Provider<FlowController> flowControllerProvider,
      Provider<FullScreenController> fullScreenControllerProvider,
      Provider<ISystemEventHandler> systemEventHandlerProvider,
      Provider<IMapStats> mapStatsProvider,
      Provider<ITrackerVisibilityController> visibilityControllerProvider,
      Provider<AppUiConstants> appUiConstantsProvider) {
    return new TrackerOverviewModule_ProvideViewFactory(fragmentProvider, flowControllerProvider, fullScreenControllerProvider, systemEventHandlerProvider, mapStatsProvider, visibilityControllerProvider, appUiConstantsProvider);
  }

  /**
   * Static entry point for callers that already hold the seven dependencies. It skips the
   * providers but still applies the null check.
   */
  public static ITrackerOverviewView provideView(Fragment fragment, FlowController flowController,
      FullScreenController fullScreenController, ISystemEventHandler systemEventHandler,
      IMapStats mapStats, ITrackerVisibilityController visibilityController,
      AppUiConstants appUiConstants) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so the
    // ITrackerOverviewView binding is never satisfied with null.
    return Preconditions.checkNotNullFromProvides(TrackerOverviewModule.INSTANCE.provideView(fragment, flowController, fullScreenController, systemEventHandler, mapStats, visibilityController, appUiConstants));
  }
}
