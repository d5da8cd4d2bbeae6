/*
 * Runs the migration screen as a sequence of steps held in currentStep, which nextStep advances
 * using the view model's isMigrated flag. A user who has not migrated passes through MapyInfo,
 * UserInfo and WebView before reaching Success or Error. The end steps close the screen through
 * the view actions. setSuccessScreen and setErrorScreen jump to an end step from any step.
 */
package cz.obrirel.mapy.windymigration.view.controller

import cz.obrirel.mapy.windymigration.view.MigrationStep
import cz.obrirel.mapy.windymigration.view.viewactions.IMigrationViewActions
import cz.obrirel.mapy.windymigration.viewmodel.IMigrationViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Implementation of [IMigrationController].
 */
internal class MigrationController(
    private val viewModel: IMigrationViewModel,
    private val viewActions: IMigrationViewActions
): IMigrationController {

    /**
     * Starts at SplashScreen, and every step change is a plain value write to this flow.
     */
    override val currentStep = MutableStateFlow(MigrationStep.SplashScreen)

    override fun nextStep() {
        // isMigrated is read once per call, so the SplashScreen and WebView branches use the value
        // current at that moment.
        val migrated = viewModel.isMigrated.value
        when (currentStep.value) {
            MigrationStep.SplashScreen -> {
                if (migrated) {
                    setState(MigrationStep.Migrated)
                } else {
                    setState(MigrationStep.MapyInfo)
                }
            }
            MigrationStep.MapyInfo -> {
                setState(MigrationStep.UserInfo)
            }
            MigrationStep.UserInfo -> {
                setState(MigrationStep.WebView)
            }
            MigrationStep.WebView -> {
                if (migrated) {
                    setState(MigrationStep.Success)
                } else {
                    setState(MigrationStep.Error)
                }
            }
            MigrationStep.Success -> {
                viewActions.onClose()
            }
            MigrationStep.Error -> {
                viewActions.onClose()
            }
            MigrationStep.Migrated -> {
                viewActions.onClose()
            }
            else -> {}
        }
    }

    override fun setSuccessScreen() {
        currentStep.value = MigrationStep.Success
    }

    override fun setErrorScreen() {
        currentStep.value = MigrationStep.Error
    }

    private fun setState(state: MigrationStep) {
        currentStep.value = state
    }
}
