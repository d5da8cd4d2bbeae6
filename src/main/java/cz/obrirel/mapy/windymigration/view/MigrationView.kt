/*
 * Renders the migration flow in Compose with one screen per MigrationStep. Once bound,
 * MigrationView passes the view model and actions to MigrationScreen. MigrationScreen creates one
 * MigrationController and collects its currentStep and the model's email as state, so any change
 * to either recomposes into the matching screen.
 */
package cz.obrirel.mapy.windymigration.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember

import cz.obrirel.mapy.mvvm.ComposeBindableView
import cz.obrirel.mapy.windymigration.view.controller.MigrationController
import cz.obrirel.mapy.windymigration.view.viewactions.IMigrationViewActions
import cz.obrirel.mapy.windymigration.view.widgets.MapyInfoScreen
import cz.obrirel.mapy.windymigration.view.widgets.MigrationErrorScreen
import cz.obrirel.mapy.windymigration.view.widgets.MigrationMigratedScreen
import cz.obrirel.mapy.windymigration.view.widgets.MigrationSuccessScreen
import cz.obrirel.mapy.windymigration.view.widgets.MigrationWebViewScreen
import cz.obrirel.mapy.windymigration.view.widgets.SplashScreen
import cz.obrirel.mapy.windymigration.view.widgets.UserInfoScreen
import cz.obrirel.mapy.windymigration.viewmodel.IMigrationViewModel

import javax.inject.Inject

/**
 * Displays the migration screens
 */
class MigrationView @Inject constructor() : ComposeBindableView<IMigrationViewModel, IMigrationViewActions>(),
    IMigrationView {

    @Composable
    override fun createContent(viewModel: IMigrationViewModel, viewActions: IMigrationViewActions?) {
        // viewActions must be non-null here, because a null value throws before any screen is
        // drawn.
        MigrationScreen(viewModel, viewActions!!)
    }
}

@Composable
private fun MigrationScreen(model: IMigrationViewModel, actions: IMigrationViewActions) {
    // remember without keys keeps the first controller across recompositions, so later model or
    // actions instances never reach it.
    val controller = remember { MigrationController(model, actions) }
    val step by controller.currentStep.collectAsState()
    val url by model.email.collectAsState()

    when (step) {
        MigrationStep.SplashScreen -> SplashScreen(controller)
        MigrationStep.MapyInfo -> MapyInfoScreen(controller, model, actions)
        MigrationStep.UserInfo -> UserInfoScreen(controller, actions, model)
        MigrationStep.WebView -> MigrationWebViewScreen(controller, model, actions)
        // Only Success and Migrated receive the collected email value, which is passed to them as
        // url.
        MigrationStep.Success -> MigrationSuccessScreen(controller, model, actions, url)
        MigrationStep.Error -> MigrationErrorScreen(controller, actions)
        MigrationStep.Migrated -> MigrationMigratedScreen(controller, model, actions, url)
    }
}
