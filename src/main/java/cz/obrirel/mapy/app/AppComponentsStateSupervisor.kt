package cz.obrirel.mapy.app

import android.os.Bundle

import cz.obrirel.mapy.MapActivity
import cz.obrirel.mapy.covid.tracker.CovidTrackerController
import cz.obrirel.mapy.datacollector.DataCollectorController
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.navigation.INavigationState
import cz.obrirel.mapy.route.RoutePlannerFragment
import cz.obrirel.mapy.route.provider.IRoutePlannerProvider
import cz.obrirel.mapy.service.LongRunningServiceCheckWorker
import cz.obrirel.mapy.tracker.controller.ITrackerController

/**
 * Holds the app-wide state-dependent components and updates them and the UI
 * according to the activity lifecycle.
 */
class AppComponentsStateSupervisor(
        private val activity: MapActivity,
        private val routePlannerProvider: IRoutePlannerProvider,
        private val covidTrackerController: CovidTrackerController,
        private val trackerController: ITrackerController,
        private val dataCollector: DataCollectorController,
        private val navigationState: INavigationState,
        private val flowController: IUiFlowController
    ) {

    /**
     * Called when the activity gets created. Initializes the app components.
     */
    fun onActivityCreated(savedInstanceState: Bundle?) {
        // Clears the route only on a fresh start with no saved state and when the phone app
        // consumes routes; restored activities keep their route.
        if (savedInstanceState == null && routePlannerProvider.routeConsumer == IRoutePlannerProvider.RouteConsumer.PhoneApp) {
            routePlannerProvider.clear() // Fresh start of the phone app begins without a planned route
        }

        covidTrackerController.checkServiceRunning()

        trackerController.reloadState()

        dataCollector.startBackgroundSync(activity)
        LongRunningServiceCheckWorker.enqueueUniquePeriodicWorker(activity)
    }

    /**
     * Called when the activity is resumed.
     */
    fun onActivityResumed() {
        // The order sets priority: running navigation first, then a planned route, and the back
        // stack is cleared only if neither applies.
        if (navigationState.isNavigationRunning) {
            flowController.showNavigation()
        } else if (routePlannerProvider.isRoutePlanned && !flowController.isScreenVisible(
                RoutePlannerFragment::class.java
            )
        ) {
            // Skipped when the planner is already visible, so resuming doesn't open a second one.
            flowController.showRoutePlanner()
        } else if (routePlannerProvider.isScheduleEmpty && flowController.isScreenOnTop(
                RoutePlannerFragment::class.java
            )
        ) {
            // Runs only for an empty schedule with the planner on top.
            flowController.clearBackStack()
        }
    }
}
