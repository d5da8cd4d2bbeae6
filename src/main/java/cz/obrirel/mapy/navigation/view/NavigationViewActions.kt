/*
 * Implements the navigation screen's menu and panel actions. Each one except closeNavigationScreen
 * logs a button stat, then hands off to the flow controller and navigation. The three exit buttons
 * share one path that clears the back stack and stops navigation. Modifying the route stops
 * navigation and opens the matching planner.
 */
package cz.obrirel.mapy.navigation.view

import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.kexts.get
import cz.obrirel.mapy.kexts.getStartPoi
import cz.obrirel.mapy.navigation.INavigation
import cz.obrirel.mapy.stats.IMapStats

class NavigationViewActions(
    private val navigation: INavigation,
    private val flowController: IUiFlowController,
    private val mapStats: IMapStats
) : INavigationViewActions {

    override fun onRoutePlannerClicked() {
        mapStats.logButtonClicked("nav_menu_modifyroute")
        // The route is captured before navigation stops, so the planner opened afterwards can
        // still use it.
        val extRoute = navigation.notifier.route.value
        val route = extRoute?.route

        stopNavigation()

        // A trip opens the trip planner and any other route opens the route planner, each only
        // when that planner is not already in the stack. Otherwise, or when there is no route,
        // navigation just stops.
        if (extRoute != null && route != null && route.isTrip && !flowController.hasTripPlannerInStack()) {
            val startPoi = route.getStartPoi()

            if(null == startPoi){
                flowController.showTripPlanner()
                return
            }

            val tripSettings = extRoute.route.routeParts.get(0).tripSettings

            // The trip settings come from the first route part. When they are missing, variant and
            // criterion fall back to -1 and waypoints to an empty string.
            flowController.showTripPlanner(
                startPoi, tripSettings?.variant ?: -1,
                tripSettings?.criterion ?: -1, tripSettings?.waypoints ?: ""
            )

        } else if (extRoute != null && route != null && !route.isTrip && !flowController.hasRoutePlannerInStack()) {
            flowController.showRoutePlanner(extRoute.route)
        }
    }

    override fun onMapStylesClicked() {
        mapStats.logButtonClicked("nav_menu_changemap")
        flowController.showMapStyleSwitch()
    }

    override fun onNavigationSettingsClicked() {
        mapStats.logButtonClicked("nav_menu_settings")
        flowController.showNavigationPreferences()
    }

    override fun onExitNavigationClicked() {
        mapStats.logButtonClicked("nav_menu_exit")
        stopNavigationAndClearScreens()
    }

    override fun onPanelExitNavigationClicked() {
        mapStats.logButtonClicked("nav_panel_exit")
        stopNavigationAndClearScreens()
    }

    override fun onPanelExitNavigationFinishClicked() {
        mapStats.logButtonClicked("nav_panel_finish_exit")
        stopNavigationAndClearScreens()
    }

    private fun stopNavigation(){
        navigation.stopNavigation()
    }

    override fun closeNavigationScreen() {
        flowController.closeNavigationScreens()
    }

    private fun stopNavigationAndClearScreens() {
        flowController.clearBackStack()
        stopNavigation()
    }
}
