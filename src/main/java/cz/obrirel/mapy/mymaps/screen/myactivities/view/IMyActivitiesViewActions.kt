/*
 * Screen actions for the my-activities screen, adding a tracker start that receives the source of
 * the triggering event.
 */
package cz.obrirel.mapy.mymaps.screen.myactivities.view

import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.mvvm.ScreenViewActions

abstract class IMyActivitiesViewActions(flowController: IUiFlowController) : ScreenViewActions(flowController) {

    abstract fun startTracker(eventSource: String)
}
