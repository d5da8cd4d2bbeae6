/*
 * Handles the detail screen's back button by delegating to the UI flow controller's back handling.
 */
package cz.obrirel.mapy.firstaid.detail.view

import cz.obrirel.mapy.flow.IUiFlowController

/**
 * Implementation of [IFirstAidDetailViewActions] with UI navigation.
 */
class FirstAidDetailViewActions(private val flowController: IUiFlowController) : IFirstAidDetailViewActions {

    override fun onBackClicked() {
        flowController.onBackPressed()
    }
}
