package cz.obrirel.mapy.mymaps.view

import androidx.lifecycle.Lifecycle

import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.mvvm.ScreenViewActions

/**
 * Akce ovládající seznamy tras.
 */
abstract class IMyActivitiesViewActions(flowController: IUiFlowController,
                                        lifecycle: Lifecycle) : ScreenViewActions(flowController, lifecycle) {

    /**
     * Zahájí nahrávání trasy.
     */
    abstract fun startTracker()

}
