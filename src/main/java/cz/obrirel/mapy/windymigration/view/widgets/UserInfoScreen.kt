/*
 * Builds a full-screen Compose screen about the migration whose main action depends on whether the
 * user is logged in. UserInfoScreen records the stats step once, then wraps everything in the
 * theme, window insets and a vertically scrolling box before handing its three dependencies to
 * Content. Content reads the login flag from the view model, and that one flag picks the subtitle,
 * the green button's label and action, and the text link's label. Both ways of dismissing the
 * screen call viewActions.onClose(false), while starting the migration logs through the view model
 * before asking the controller to advance. Previews render both login states with dummy
 * implementations at the default size and on a larger device.
 */
package cz.obrirel.mapy.windymigration.view.widgets

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

import com.google.accompanist.insets.ProvideWindowInsets
import com.google.accompanist.insets.statusBarsPadding

import cz.obrirel.mapy.R
import cz.obrirel.mapy.stats.windymigration.IMigrationStats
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

/**
 * Informs the user about the migration.
 * If user is not logged in offers to download the Mapy application.
 * Also offers the 'Continue Windy' button to close the screen.
 * For logged in user offers to start the migration.
 */
@Composable
fun UserInfoScreen(
    controller: IMigrationController,
    viewActions: IMigrationViewActions,
    viewModel: IMigrationViewModel
) {

    // Keyed on viewModel, so the stats step is set when the screen first enters composition and
    // set again only if a different view model instance is passed; ordinary recompositions do not
    // repeat it.
    LaunchedEffect(viewModel, block = {
        viewModel.statsStep = IMigrationStats.MigrationStep.StartMigration
    })

    MapyTheme {
        // Gives statusBarsPadding below inset values to read, so the top of the content clears the
        // status bar.
        ProvideWindowInsets {
            Surface(color = Color(0xFFF4F4F6)) {

                // Padding comes before verticalScroll, so the status bar gap stays fixed while the
                // content scrolls inside the remaining area.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .statusBarsPadding()
                        .verticalScroll(rememberScrollState())
                ) {
                    Content(controller, viewActions, viewModel)
                }
            }
        }
    }
}

@Composable
private fun Content(
    controller: IMigrationController,
    viewActions: IMigrationViewActions,
    viewModel: IMigrationViewModel
) {

    // Collected as Compose state, so every change to the flag recomposes Content and switches the
    // subtitle, the button and the link together.
    val isLoggedIn by viewModel.isLoggedIn.collectAsState()

    // Inside verticalScroll the height is unbounded, so fillMaxSize alone gives no bottom edge;
    // the 640dp minimum gives the bottom-aligned image and footer a place to sit below the column.
    Box(
        modifier = Modifier.defaultMinSize(minHeight = 640.dp),
        contentAlignment = Alignment.TopCenter
    ) {

        // Passes false, the same argument the text link at the end of the column uses, so both
        // dismissals behave alike.
        CloseButton(
            onClick = { viewActions.onClose(false) },
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(16.dp)
        )

        // Aligned to the bottom and then pushed 340dp further down, so most of the image draws
        // below the box's bottom edge; offset moves only the drawing and does not grow the box's
        // measured height.
        Image(
            painter = painterResource(R.drawable.img_migration_windy),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.BottomCenter)

                .offset(y = 340.dp),
            contentScale = ContentScale.Crop
        )

        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
        ) {
            // The 78dp gap pushes the logo down from the top, where the close button sits at the
            // top end.
            Spacer(Modifier.height(78.dp))
            Image(
                painter = painterResource(id = R.drawable.ic_mapy),
                contentDescription = "",
                modifier = Modifier
                    .height(64.dp)
                    .align(Alignment.CenterHorizontally),
                contentScale = ContentScale.Crop
            )

            Spacer(Modifier.height(20.dp))

            Text(
                text = stringResource(id = R.string.migration_user_info_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                color = MapyTheme.colors.primaryText,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                lineHeight = 30.sp
            )

            Spacer(Modifier.height(20.dp))

            // The subtitle resource is chosen by login state and passed through
            // htmlAnnotatedStringResource.
            Text(
                text = htmlAnnotatedStringResource(
                    id = when {
                        isLoggedIn -> R.string.migration_user_info_subtitle_logged_user
                        else -> R.string.migration_user_info_subtitle_anonym
                    }
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp
            )

            Spacer(Modifier.height(26.dp))

            if(isLoggedIn)
                // The start is logged before controller.nextStep() so it is recorded before the
                // flow moves on; anonymous users get a button that calls openMapyApp instead and
                // never reach the controller.
                GreenButton(
                    text = stringResource(R.string.migration_start),
                    onClick = {
                        viewModel.logMigrationStart()
                        controller.nextStep()
                    }, Modifier
                        .align(Alignment.CenterHorizontally)
                        .defaultMinSize(minWidth = 202.dp)
                )
            else
                GreenButton(
                    text = stringResource(R.string.migration_download_mapy),
                    onClick = {
                        viewActions.openMapyApp()
                    }, Modifier
                        .align(Alignment.CenterHorizontally)
                        .defaultMinSize(minWidth = 202.dp)
                )

            Spacer(Modifier.height(26.dp))


            // Logged-in users see the "later" label and anonymous users see the "continue" label,
            // but both call onClose(false). Kotlin's uppercase() uses locale-independent rules, so
            // the label is capitalised the same way on every device locale.
            Text(
                text = stringResource(
                    id = when {
                        isLoggedIn -> R.string.migration_later
                        else -> R.string.migration_continue_windy
                    }
                ).uppercase(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp)
                    .clickable { viewActions.onClose(false) },
                color = MapyTheme.colors.secondaryText,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
        }

        // A direct child of the outer Box rather than of the column, so it is pinned 85dp above
        // the box's bottom edge. zIndex(10f) draws it above the offset image, which covers the
        // same bottom area.
        Text(
            text = stringResource(R.string.migration_user_info_footer),
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .zIndex(10f)
                .padding(bottom = 85.dp)
                .fillMaxWidth(),
            color = MapyTheme.colors.secondaryText,
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        )
    }
}

/** PREVIEWS **/

@Preview
@Preview("dark theme", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview("large font", fontScale = 1.5f)
@Composable
private fun UserInfoScreenAnonymPreview() {
    // Anonymous state: the dummy view model is built with false, so the preview shows the download
    // button and the continue label.
    UserInfoScreen(
        controller = DummyMigrationController(),
        viewActions = DummyMigrationViewActions(),
        viewModel = DummyMigrationViewModel(false)
    )
}

@Preview
@Preview("dark theme", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview("large font", fontScale = 1.5f)
@Composable
private fun UserInfoScreenLoggedInPreview() {
    // Logged-in state: the dummy view model is built with true, so the preview shows the start
    // button and the later label.
    UserInfoScreen(
        controller = DummyMigrationController(),
        viewActions = DummyMigrationViewActions(),
        viewModel = DummyMigrationViewModel(true)
    )
}

/**
 * Repeats the anonymous state on a larger device to check how the 640dp minimum height and the
 * offset image fit a taller screen.
 */
@Preview(device = Devices.PIXEL_4_XL)
@Preview(device = Devices.PIXEL_4_XL, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview("large font", device = Devices.PIXEL_4_XL, fontScale = 1.5f)
@Composable
private fun UserInfoScreenAnonymPreviewL() {
    UserInfoScreen(
        controller = DummyMigrationController(),
        viewActions = DummyMigrationViewActions(),
        viewModel = DummyMigrationViewModel(false)
    )
}

/**
 * Repeats the logged-in state on the larger device, with dark theme and enlarged font variants.
 */
@Preview(device = Devices.PIXEL_4_XL)
@Preview(device = Devices.PIXEL_4_XL, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview("large font", device = Devices.PIXEL_4_XL, fontScale = 1.5f)
@Composable
private fun UserInfoScreenLoggedInPreviewL() {
    UserInfoScreen(
        controller = DummyMigrationController(),
        viewActions = DummyMigrationViewActions(),
        viewModel = DummyMigrationViewModel(true)
    )
}
