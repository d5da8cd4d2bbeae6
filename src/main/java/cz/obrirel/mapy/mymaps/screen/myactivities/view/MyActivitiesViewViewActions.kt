/*
 * Starts the tracker from the my-activities screen. It leaves the screen through the flow
 * controller, logs the click with its event source, starts the tracker through the application
 * component, and then asks for the activity-recognition permission if needed, using the activity
 * it holds.
 */
package cz.obrirel.mapy.mymaps.screen.myactivities.view

import android.app.Activity
import cz.obrirel.mapy.MapApplication
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.permission.Permission
import cz.obrirel.mapy.permission.PermissionController
import cz.obrirel.mapy.stats.IMapStats

class MyActivitiesViewViewActions(
    private val activity: Activity,
    private val flowController: IUiFlowController,
    private val mapStats: IMapStats,
) : IMyActivitiesViewActions(flowController) {

    override fun startTracker(eventSource: String) {
        flowController.back()
        mapStats.logTrackerStartClickEvent(eventSource)
        MapApplication.getApplicationComponent().trackerController.startTracker()
        PermissionController.showPromptIfNeeded(activity, Permission.ActivityRecognition)
    }
}
