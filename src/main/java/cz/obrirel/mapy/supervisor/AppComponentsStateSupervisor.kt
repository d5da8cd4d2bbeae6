package cz.obrirel.mapy.supervisor

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import cz.obrirel.mapy.MapActivity
import cz.obrirel.mapy.covid.tracker.CovidTrackerController
import cz.obrirel.mapy.datacollector.DataCollectorController
import cz.obrirel.mapy.dependency.SharedRouteProvider
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.navigation.INavigationState
import cz.obrirel.mapy.route.RoutePlannerFragment
import cz.obrirel.mapy.route.provider.IRoutePlannerProvider
import cz.obrirel.mapy.service.LongRunningServiceCheckWorker
import cz.obrirel.mapy.stats.MapStats
import cz.obrirel.mapy.supervisor.task.ISupervisorTask
import cz.obrirel.mapy.supervisor.task.NavigationRestoreTask
import cz.obrirel.mapy.tracker.controller.ITrackerController
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Class which adjust state of app components and UI, restart navigation if possible etc.
 */
class AppComponentsStateSupervisor @Inject constructor(
    private val activity: MapActivity,
    @param:SharedRouteProvider
    private val routePlannerProvider: IRoutePlannerProvider,
    private val covidTrackerController: CovidTrackerController,
    private val trackerController: ITrackerController,
    private val dataCollector: DataCollectorController,
    private val navigationState: INavigationState,
    private val flowController: IUiFlowController,
    private val stats: MapStats
) {

    private val supervisorTasks: List<ISupervisorTask> = listOf(
        NavigationRestoreTask(activity, navigationState, flowController, stats)
    )

    /**
     * Call only once, when activity state is being initialized (called just right after onCreate).
     */
    fun onActivityCreated(savedInstanceState: Bundle?) {
        val routeConsumer = routePlannerProvider.routeConsumer

        // The plan is cleared only on a fresh start and only for the PhoneApp consumer, so a plan
        // survives activity recreation with saved state.
        if (savedInstanceState == null && routeConsumer == IRoutePlannerProvider.RouteConsumer.PhoneApp) {
            // clean up unfinished plans of PhoneApp route provider
            routePlannerProvider.clear()
        }

        covidTrackerController.checkServiceRunning()

        trackerController.reloadState()

        dataCollector.startBackgroundSync(activity)
        LongRunningServiceCheckWorker.enqueueUniquePeriodicWorker(activity)
    }

    /**
     * Call on each activity resume.
     */
    fun onActivityResumed() {
        // The branches are exclusive and checked in order: running navigation wins over a planned
        // route, and the back stack is cleared only when neither applies.
        when {
            navigationState.isNavigationRunning -> {
                // navigation is running => display navigation UI
                flowController.showNavigation()
            }
            routePlannerProvider.isRoutePlanned && !flowController.isScreenVisible(RoutePlannerFragment::class.java) -> {
                // is route planned (static route) but UI layer does not present route planning screen => display it
                flowController.showRoutePlanner()
            }
            // An empty schedule with the planner on top would leave a blank planner screen, so the
            // stack is dropped back to home.
            routePlannerProvider.isScheduleEmpty && flowController.isScreenOnTop(RoutePlannerFragment::class.java) -> {
                // if current screen stack has route planner on top, then clear it and go to app home
                flowController.clearBackStack()
            }
        }

        // Tasks run after the screen choice on every resume, so they see navigation state already
        // decided above.
        runTasks()
    }

    private fun runTasks() {
        // Tasks run one after another in this coroutine and are cancelled with the activity's
        // lifecycle scope.
        activity.lifecycleScope.launch {
            supervisorTasks.forEach {
                it.invoke()
            }
        }
    }
}
