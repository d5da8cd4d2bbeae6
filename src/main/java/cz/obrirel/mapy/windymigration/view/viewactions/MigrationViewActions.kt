/*
 * Carries out the screen's outside actions by delegating to the UI flow controller. Closing can
 * first log a migration stop through the view model.
 */
package cz.obrirel.mapy.windymigration.view.viewactions

import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.windymigration.viewmodel.IMigrationViewModel
import javax.inject.Inject

/**
 * Implementation of [IMigrationViewActions].
 * Contains logic to manage outside screen controls.
 */
class MigrationViewActions @Inject constructor(
    private val flowController: IUiFlowController,
    private val viewModel: IMigrationViewModel
): IMigrationViewActions {

    override fun onClose(logStop: Boolean) {
        // Logging runs before the back press, so the stop is recorded before navigating away.
        if (logStop) viewModel.logMigrationStop()
        flowController.onBackPressed()
    }

    override fun openMapyApp() {
        flowController.openMapyApp()
    }
}
