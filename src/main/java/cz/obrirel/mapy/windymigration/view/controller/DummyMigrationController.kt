/*
 * No-op controller: currentStep stays at SplashScreen because nothing writes to it, and every
 * navigation call returns without effect.
 */
package cz.obrirel.mapy.windymigration.view.controller

import cz.obrirel.mapy.windymigration.view.MigrationStep
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Dummy implementation of [IMigrationController].
 */
internal class DummyMigrationController: IMigrationController {

    /**
     * Exposed only as a read-only StateFlow, so this value never changes.
     */
    override val currentStep: StateFlow<MigrationStep> = MutableStateFlow(MigrationStep.SplashScreen)

    override fun nextStep() = Unit

    override fun setSuccessScreen() = Unit

    override fun setErrorScreen() = Unit
}
