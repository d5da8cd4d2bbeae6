/*
 * Draws the info screen's outer layer: a background Surface holding a full-size Box. The Box is
 * padded by the status-bar inset, scrolls vertically and places the Content composable at its top
 * start. The controller, view model and view actions are only passed through to Content.
 */
package cz.obrirel.mapy.windymigration.view.widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.google.accompanist.insets.LocalWindowInsets
import com.google.accompanist.insets.rememberInsetsPaddingValues
import cz.obrirel.mapy.windymigration.view.controller.IMigrationController
import cz.obrirel.mapy.windymigration.view.viewactions.IMigrationViewActions
import cz.obrirel.mapy.windymigration.viewmodel.IMigrationViewModel

@Composable
internal fun MapyInfoScreenSurface(
    controller: IMigrationController,
    viewModel: IMigrationViewModel,
    viewActions: IMigrationViewActions
) {
    Surface(color = Color(0xFFF4F4F6))
    {
        Box(
            Modifier
                .fillMaxSize()
                .padding(
                    rememberInsetsPaddingValues(
                        insets = LocalWindowInsets.current.statusBars,
                        applyTop = true
                    )
                )
                .verticalScroll(rememberScrollState()),
            contentAlignment = Alignment.TopStart
        ) {
            Content(controller, viewModel, viewActions)
        }
    }
}
