/*
 * Shows the screen for a migration that has already been done, with the given email placed into
 * its title. On first composition it records the AlreadyDone stats step on the view model. After
 * that the view model plays no further part. The close and "go to Mapy" actions go through the
 * view actions, while the "decide later" button moves the controller on with nextStep. The layout
 * is themed and scrolls vertically below the status bar.
 */
package cz.obrirel.mapy.windymigration.view.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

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

@Composable
fun MigrationMigratedScreen(
    controller: IMigrationController,
    viewModel: IMigrationViewModel,
    viewActions: IMigrationViewActions,
    email: String
) {

    // The effect is keyed on the viewModel instance, so it runs once after the screen enters
    // composition and again only if a different view model object is passed in. Ordinary
    // recompositions do not write statsStep again.
    LaunchedEffect(viewModel) {
        viewModel.statsStep = IMigrationStats.MigrationStep.AlreadyDone
    }

    MapyTheme {
        // This supplies the window insets that statusBarsPadding reads further down; without this
        // provider that padding would have no insets to apply.
        ProvideWindowInsets {
            // The colour is given as a fully opaque ARGB value, so nothing behind the surface
            // shows through the scrolled content.
            Surface(
                color = Color(0xFFF4F4F6)
            ) {
                // The modifiers run in this order so the status bar padding sits outside the
                // scroll container, which keeps scrolled content from passing under the status
                // bar. rememberScrollState keeps the scroll position across recompositions.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .statusBarsPadding()
                        .verticalScroll(
                            state = rememberScrollState()
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    Content(
                        controller = controller,
                        viewActions = viewActions,
                        email = email
                    )
                }
            }
        }
    }

}

/**
 * This receives only the controller and view actions, because the view model is used just for the
 * stats step set above.
 */
@Composable
private fun Content(
    controller: IMigrationController,
    viewActions: IMigrationViewActions,
    email: String
) {
    // Inside verticalScroll the available height is unbounded, so a minimum height is set rather
    // than fillMaxSize. The box ends up as tall as the larger of 640dp and its tallest child. Its
    // bottom edge is where the BottomCenter-aligned image and footer are anchored.
    Box(
        modifier = Modifier
            .defaultMinSize(
                minHeight = 640.dp
            ),
        contentAlignment = Alignment.TopCenter
    ) {
        // The close button is pinned to the top-end corner with 16dp padding on every side and
        // calls viewActions.onClose.
        CloseButton(
            onClick = {
                viewActions.onClose()
            },
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(
                    all = 16.dp
                )
        )

        // The image is aligned to the bottom of the box and then pushed 260dp further down. Offset
        // changes only where it is drawn, not the box's measured size, so most of the image paints
        // below the box bounds.
        Image(
            painter = painterResource(id = R.drawable.img_migration_mapy),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .offset(
                    y = 260.dp
                ),
            contentScale = ContentScale.Crop
        )

        // The column aligns children to the start by default, so each centred child sets
        // CenterHorizontally on itself.
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // This fixed gap sets how far below the top of the box the success icon appears.
            Spacer(
                modifier = Modifier
                    .height(
                        height = 78.dp
                    )
            )

            // Only the height is fixed at 64dp; the width follows from the drawable's aspect
            // ratio.
            Image(
                painter = painterResource(id = R.drawable.ic_success),
                contentDescription = "",
                modifier = Modifier
                    .height(
                        height = 64.dp
                    )
                    .align(
                        alignment = Alignment.CenterHorizontally
                    ),
                contentScale = ContentScale.Crop
            )

            Spacer(
                modifier = Modifier
                    .height(
                        height = 20.dp
                    )
            )

            // The email is passed as a formatting argument to the title resource. The text fills
            // the width minus 16dp on each side and is centred inside that.
            Text(
                text = htmlAnnotatedStringResource(
                    id = R.string.migration_migrated_title,
                        email
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 16.dp
                    ),
                color = MapyTheme.colors.primaryText,
                fontSize = 20.sp,
                textAlign = TextAlign.Center,
                lineHeight = 30.sp
            )

            Spacer(
                modifier = Modifier
                    .height(
                        height = 26.dp
                    )
            )

            // Both action buttons share a 202dp minimum width, so short labels still give buttons
            // of matching width.
            GreenButton(
                text = stringResource(id = R.string.migration_go_to_mapy),
                onClick = {
                    viewActions.openMapyApp()
                },
                modifier = Modifier
                    .align(
                        alignment = Alignment.CenterHorizontally
                    )
                    .defaultMinSize(
                        minWidth = 202.dp
                    )
            )

            Spacer(
                modifier = Modifier
                    .height(
                        height = 26.dp
                    )
            )

            // Unlike the other two actions, this one goes to the controller rather than the view
            // actions. RoundedCornerShape(50) sets each corner to 50 percent of the size, which
            // gives a pill shape.
            OutlinedButton(
                onClick = { controller.nextStep() },
                modifier = Modifier
                    .align(
                        alignment = Alignment.CenterHorizontally
                    )
                    .defaultMinSize(
                        minWidth = 202.dp
                    ),
                shape = RoundedCornerShape(
                    50
                ),
                border = BorderStroke(
                    width = 1.dp,
                    color = MapyTheme.colors.listAction
                ),
                colors = ButtonDefaults.outlinedButtonColors(
                    backgroundColor = MapyTheme.colors.background,
                    contentColor = MapyTheme.colors.secondaryText
                )
            ) {
                // The icon's tint is given directly, so the button's contentColor does not affect
                // it. The height is fixed at 16dp.
                Icon(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = "",
                    modifier = Modifier
                        .height(
                            height = 16.dp
                        ),
                    tint = MapyTheme.colors.alert
                )
                // OutlinedButton lays out its content in a row, so this width spacer puts an 8dp
                // gap between the icon and the label.
                Spacer(
                    modifier = Modifier
                        .width(
                            width = 8.dp
                        )
                )
                // This explicit colour takes precedence over the button's secondaryText content
                // colour and matches the border colour.
                Text(
                    text = stringResource(id = R.string.migration_decide_later),
                    fontSize = 14.sp,
                    color = MapyTheme.colors.listAction
                )
            }
        }

        // Padding comes before fillMaxWidth, so the text fills the width left after the 16dp side
        // insets. The 85dp bottom padding is measured from the box's bottom edge, which is at
        // least 640dp down.
        Text(
            text = stringResource(id = R.string.migration_migrated_footer),
            modifier = Modifier
                .align(
                    alignment = Alignment.BottomCenter
                )
                .padding(
                    start = 16.dp,
                    top = 0.dp,
                    end = 16.dp,
                    bottom = 85.dp
                )
                .fillMaxWidth(),
            color = MapyTheme.colors.secondaryText,
            fontSize = 12.sp,
            textAlign = TextAlign.Justify
        )
    }
}

/**
 * The preview renders on a Pixel 3 device configuration with a background drawn.
 */
@Preview(
    showBackground = true,
    device = Devices.PIXEL_3
)
@Composable
private fun MigrationMigratedScreenScreenPreview() {
    // Dummy controller, view model and view actions let the screen compose without real
    // dependencies. The email is sample text for the title.
    MigrationMigratedScreen(
        controller = DummyMigrationController(),
        viewModel = DummyMigrationViewModel(),
        viewActions = DummyMigrationViewActions(),
        email = "jane.doe@mail.example"
    )
}
