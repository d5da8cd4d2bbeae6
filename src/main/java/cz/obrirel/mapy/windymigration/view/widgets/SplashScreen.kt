/*
 * Shows a centered indeterminate spinner inside MapyTheme and WindyMigrationActivityLayout, then
 * calls nextStep on the controller after 600 ms. The timer is keyed on the controller, so
 * recomposition alone does not restart it, while a different controller instance starts a new one.
 * Both previews render it with a DummyMigrationController.
 */
package cz.obrirel.mapy.windymigration.view.widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import cz.obrirel.mapy.ui.theme.MapyTheme
import cz.obrirel.mapy.windymigration.view.controller.DummyMigrationController
import cz.obrirel.mapy.windymigration.view.controller.IMigrationController
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 *  Shows a progress indicator for a short while, then advances the [IMigrationController] to its next step
 */
@Composable
fun SplashScreen(controller: IMigrationController) {
    val scope = rememberCoroutineScope()
    LaunchedEffect(controller) {
        // The launch goes into the remembered composition scope rather than the effect's own
        // scope. A controller change therefore does not cancel a pending call, so the old
        // controller can still get nextStep. Leaving composition does cancel it.
        scope.launch {
            // The delay is in milliseconds. The call to nextStep only happens if the screen is
            // still composed when it ends.
            delay(600)
            controller.nextStep()
        }
    }
    MapyTheme {
        WindyMigrationActivityLayout { modifier ->
            Box(
                modifier = modifier,
                contentAlignment = Alignment.Center,
            ) {
                // Note: This circular progress bar is indeterminate and does not simulate any progress.
                CircularProgressIndicator(color = MapyTheme.colors.accent)
            }
        }
    }
}

/**
 * Renders on the Nexus 5 device profile with the Czech locale and system bars shown.
 */
@Preview(
    name = "[L] Splash screen with circular progress bar",
    device = Devices.NEXUS_5,
    showSystemUi = true,
    locale = "cs",
)
@Composable
private fun SplashScreenPreview() {
    SplashScreen(DummyMigrationController())
}

/**
 * Uses the default preview device with the same locale and system UI settings.
 */
@Preview(
    name = "Splash screen with circular progress bar",
    showSystemUi = true,
    locale = "cs",
)
@Composable
private fun SplashScreenPreviewL() {
    SplashScreen(DummyMigrationController())
}
