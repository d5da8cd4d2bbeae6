/*
 * Builds AppComponentsStateSupervisor objects for Dagger from eight providers, covering the map
 * activity, route planner provider, covid tracker controller, tracker controller, data collector
 * controller, navigation state, UI flow controller and map statistics. Construction or create only
 * keeps the providers. Each get() resolves all eight in parameter order and passes them to
 * newInstance, so every call constructs a new supervisor. newInstance can also be called directly
 * with objects already in hand.
 */
package cz.obrirel.mapy.supervisor;

import cz.obrirel.mapy.MapActivity;
import cz.obrirel.mapy.covid.tracker.CovidTrackerController;
import cz.obrirel.mapy.datacollector.DataCollectorController;
import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.navigation.INavigationState;
import cz.obrirel.mapy.route.provider.IRoutePlannerProvider;
import cz.obrirel.mapy.stats.MapStats;
import cz.obrirel.mapy.tracker.controller.ITrackerController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppComponentsStateSupervisor_Factory implements Factory<AppComponentsStateSupervisor> {
  /**
   * Holds a provider rather than the MapActivity itself, so the factory keeps no direct activity
   * reference between get() calls.
   */
  private final Provider<MapActivity> activityProvider;

  private final Provider<IRoutePlannerProvider> routePlannerProvider;

  private final Provider<CovidTrackerController> covidTrackerControllerProvider;

  private final Provider<ITrackerController> trackerControllerProvider;

  private final Provider<DataCollectorController> dataCollectorProvider;

  private final Provider<INavigationState> navigationStateProvider;

  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<MapStats> statsProvider;

  public AppComponentsStateSupervisor_Factory(Provider<MapActivity> activityProvider,
      Provider<IRoutePlannerProvider> routePlannerProvider,
      Provider<CovidTrackerController> covidTrackerControllerProvider,
      Provider<ITrackerController> trackerControllerProvider,
      Provider<DataCollectorController> dataCollectorProvider,
      Provider<INavigationState> navigationStateProvider,
      Provider<IUiFlowController> flowControllerProvider, Provider<MapStats> statsProvider) {
    // Stores the providers without resolving them.
    this.activityProvider = activityProvider;
    this.routePlannerProvider = routePlannerProvider;
    this.covidTrackerControllerProvider = covidTrackerControllerProvider;
    this.trackerControllerProvider = trackerControllerProvider;
    this.dataCollectorProvider = dataCollectorProvider;
    this.navigationStateProvider = navigationStateProvider;
    this.flowControllerProvider = flowControllerProvider;
    this.statsProvider = statsProvider;
  }

  @Override
  public AppComponentsStateSupervisor get() {
    // Resolves each provider once per call, in the order newInstance declares its parameters, and
    // passes the results to it by position.
    return newInstance(activityProvider.get(), routePlannerProvider.get(), covidTrackerControllerProvider.get(), trackerControllerProvider.get(), dataCollectorProvider.get(), navigationStateProvider.get(), flowControllerProvider.get(), statsProvider.get());
  }

  /**
   * Static counterpart of the constructor; it takes the same eight providers in the same order and
   * likewise resolves none of them.
   */
  public static AppComponentsStateSupervisor_Factory create(
      Provider<MapActivity> activityProvider,
      Provider<IRoutePlannerProvider> routePlannerProvider,
      Provider<CovidTrackerController> covidTrackerControllerProvider,
      Provider<ITrackerController> trackerControllerProvider,
      Provider<DataCollectorController> dataCollectorProvider,
      Provider<INavigationState> navigationStateProvider,
      Provider<IUiFlowController> flowControllerProvider, Provider<MapStats> statsProvider) {
    return new AppComponentsStateSupervisor_Factory(activityProvider, routePlannerProvider, covidTrackerControllerProvider, trackerControllerProvider, dataCollectorProvider, navigationStateProvider, flowControllerProvider, statsProvider);
  }

  /**
   * Bypasses the providers and forwards already-resolved objects unchanged and in order to the
   * AppComponentsStateSupervisor constructor.
   */
  public static AppComponentsStateSupervisor newInstance(MapActivity activity,
      IRoutePlannerProvider routePlannerProvider,
      CovidTrackerController covidTrackerController, ITrackerController trackerController,
      DataCollectorController dataCollector, INavigationState navigationState,
      IUiFlowController flowController, MapStats stats) {
    return new AppComponentsStateSupervisor(activity, routePlannerProvider, covidTrackerController, trackerController, dataCollector, navigationState, flowController, stats);
  }
}
