/*
 * Shows the confirmation screen for a finished migration and hands each user choice to a
 * collaborator. On entering composition it tells the view model that the migration succeeded. It
 * then draws a themed, vertically scrolling surface with a close button, a success icon, a title
 * containing the email, a subtitle, a button that opens the Mapy app and a text link to continue.
 * Closing and opening the app go through the view actions, while continuing goes through the
 * controller. Two previews render the screen with dummy implementations.
 */
package cz.obrirel.mapy.windymigration.view.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.accompanist.insets.ProvideWindowInsets
import com.google.accompanist.insets.statusBarsPadding

import cz.obrirel.mapy.R
import cz.obrirel.mapy.ui.button.CloseButton
import cz.obrirel.mapy.ui.button.GreenButton
import cz.obrirel.mapy.ui.theme.MapyTheme
import cz.obrirel.mapy.ui.widgets.htmlAnnotatedStringResource
import cz.obrirel.mapy.windymigration.view.controller.DummyMigrationController
import cz.obrirel.mapy.windymigration.view.controller.IMigrationController
import cz.obrirel.mapy.windymigration.view.viewactions.DummyMigrationViewActions
import cz.obrirel.mapy.windymigration.view.viewactions.IMigrationViewActions
import cz.obrirel.mapy.windymigration.viewmodel.DummyMigrationViewModel
import cz.obrirel.mapy.windymigration.viewmodel.IMigrationViewModel

import java.util.Locale

@Composable
fun MigrationSuccessScreen(
    controller: IMigrationController,
    viewModel: IMigrationViewModel,
    viewActions: IMigrationViewActions,
    email: String
) {

    // Keyed on viewModel, so setMigrationSuccess runs once when the screen enters composition and
    // is not repeated on recomposition. It runs again only if a different view model instance is
    // passed in.
    LaunchedEffect(viewModel) {
        viewModel.setMigrationSuccess()
    }

    MapyTheme {
        // statusBarsPadding below reads the insets this provider supplies, so the provider must
        // wrap it. Without it the padding would be zero and content could sit under the status
        // bar.
        ProvideWindowInsets {
            Surface(color = Color(0xFFF4F4F6)) {
                // verticalScroll gives its content unbounded height, so on screens shorter than
                // Content's minimum height the whole layout scrolls instead of being squeezed.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .statusBarsPadding()
                        .verticalScroll(rememberScrollState())
                ) {
                    Content(controller, viewActions, email)
                }
            }
        }
    }
}

@Composable
private fun Content(
    controller: IMigrationController,
    actions: IMigrationViewActions,
    email: String
) {
    // Inside the scroll container the height is unbounded, so this minimum of 640dp fixes where
    // the bottom-aligned image and the top-aligned column sit relative to each other.
    Box(
        modifier = Modifier.defaultMinSize(minHeight = 640.dp)
    ) {
        CloseButton(
            onClick = { actions.onClose() }, modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(16.dp)
        )

        // offset shifts only where the image is drawn, not the Box's measured size, so the lower
        // 148dp of the image extends past the Box's bottom edge.
        Image(
            painter = painterResource(R.drawable.img_migration_mapy),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .offset(y = 148.dp),
            contentScale = ContentScale.Crop
        )

        // The Column is declared after the background image, so it is drawn on top of it.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxSize()
        ) {
            // The 78dp gap keeps the success icon clear of the close button, which is padded 16dp
            // from the top-right corner.
            Spacer(modifier = Modifier.height(78.dp))
            Image(
                painter = painterResource(R.drawable.ic_success),
                contentDescription = "",
                modifier = Modifier
                    .height(64.dp)
                    .align(Alignment.CenterHorizontally),
                contentScale = ContentScale.Crop
            )

            Spacer(modifier = Modifier.height(20.dp))

            // The email is passed as the format argument of an HTML string resource, so the title
            // can style parts of the text around the address.
            Text(
                text = htmlAnnotatedStringResource(R.string.migration_success_title, email),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                color = MapyTheme.colors.primaryText,
                fontSize = 20.sp,
                textAlign = TextAlign.Center,
                lineHeight = 30.sp
            )

            Spacer(modifier = Modifier.height(20.dp))

            Text(
                text = stringResource(R.string.migration_success_subtitle),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                fontSize = 16.sp,
                lineHeight = 24.sp,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(26.dp))

            GreenButton(
                text = stringResource(R.string.migration_go_to_mapy),
                onClick = { actions.openMapyApp() },
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .defaultMinSize(minWidth = 202.dp)
            )

            Spacer(modifier = Modifier.height(26.dp))

            // Locale.ROOT keeps the uppercase conversion independent of the device locale. In some
            // locales, such as Turkish, the letter i would otherwise map to a different capital.
            Text(
                text = stringResource(R.string.migration_continue_windy).uppercase(Locale.ROOT),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp)
                    .clickable {
                        // Unlike the close and open-app actions, continuing advances the migration
                        // flow through the controller rather than the view actions.
                        controller.nextStep()
                    },
                textAlign = TextAlign.Center,
                color = MapyTheme.colors.secondaryText,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
            )
        }
    }
}

/**
 * Uses dummy controller, view model and actions with a sample email, so the screen renders in the
 * preview without real dependencies.
 */
@Preview
@Composable
private fun MigrationSuccessScreenPreview() {
    MigrationSuccessScreen(
        controller = DummyMigrationController(),
        viewModel = DummyMigrationViewModel(),
        viewActions = DummyMigrationViewActions(),
        email = "jane.doe@mail.example"
    )
}

@Preview
@Composable
private fun MigrationSuccessScreenPreviewL() {
    // Passes the same arguments as the preview above, so both previews render identical content.
    MigrationSuccessScreen(
        controller = DummyMigrationController(),
        viewModel = DummyMigrationViewModel(),
        viewActions = DummyMigrationViewActions(),
        email = "jane.doe@mail.example"
    )
}
