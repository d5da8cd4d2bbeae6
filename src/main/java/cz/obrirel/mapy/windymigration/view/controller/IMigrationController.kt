package cz.obrirel.mapy.windymigration.view.controller

import cz.obrirel.mapy.windymigration.view.MigrationStep
import kotlinx.coroutines.flow.StateFlow

/**
 * Controller for the migration screen.
 * Contains business logic and navigation control functions.
 */
interface IMigrationController {

    /**
     * Current screen step, see [MigrationStep]. Each step represent a migration screen to be displayed.
     */
    val currentStep: StateFlow<MigrationStep>

    /**
     * Function to move to the next screen of migration, see [MigrationStep].
     */
    fun nextStep()

    /**
     * Function to display [MigrationStep.Success] screen.
     */
    fun setSuccessScreen()

    /**
     * Function to display [MigrationStep.Error] screen.
     */
    fun setErrorScreen()
}
