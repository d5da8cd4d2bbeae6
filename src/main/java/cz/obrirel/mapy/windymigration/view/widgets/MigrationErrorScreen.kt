/*
 * Builds the full-screen error view for a failed migration with Jetpack Compose.
 * MigrationErrorScreen wraps Content in the app theme, a window-insets provider and a scrollable
 * grey surface. Content stacks the close button, failure icon, title, subtitle, retry button,
 * bottom illustration and footer in one Box. User input leaves through two callbacks: the close
 * button calls viewActions.onClose and the retry button calls controller.nextStep. The two
 * previews render the same screen with dummy controller and actions, the second under the Czech
 * locale.
 */
package cz.obrirel.mapy.windymigration.view.widgets

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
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
import cz.obrirel.mapy.ui.theme.MapyTheme
import cz.obrirel.mapy.windymigration.view.controller.DummyMigrationController
import cz.obrirel.mapy.windymigration.view.controller.IMigrationController
import cz.obrirel.mapy.windymigration.view.viewactions.DummyMigrationViewActions
import cz.obrirel.mapy.windymigration.view.viewactions.IMigrationViewActions

@Composable
fun MigrationErrorScreen(controller: IMigrationController, viewActions: IMigrationViewActions) {
    MapyTheme {
        // statusBarsPadding on the Box below reads its inset values from this provider, so the
        // provider must enclose it.
        ProvideWindowInsets {
            Surface(
                color = Color(0xFFF4F4F6)
            ) {
                // Modifier order matters here: the Box first fills the screen, then steps below
                // the status bar, and only the area left is scrolled. verticalScroll measures its
                // child with unbounded height, so the height of the scrolled content comes from
                // Content itself and not from fillMaxSize.
                Box(
                    Modifier
                        .fillMaxSize()
                        .statusBarsPadding()
                        .verticalScroll(rememberScrollState()),
                    Alignment.TopStart
                ) {
                    Content(controller, viewActions)
                }
            }
        }
    }
}

@Composable
fun Content(controller: IMigrationController, viewActions: IMigrationViewActions) {
    // In the unbounded scroll this minimum gives the Box a real bottom edge of at least 640dp, or
    // more if the column is taller. The bottom-aligned illustration and footer are placed against
    // that edge.
    Box(
        Modifier.defaultMinSize(minHeight = 640.dp),
        Alignment.TopCenter
    ) {
        // The column that follows also spans the top edge, but its first 78dp are only a spacer,
        // so nothing visible covers this button.
        CloseButton(
            onClick = { viewActions.onClose() },
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(16.dp)
        )
        Column(
            Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth(),
            Arrangement.Top,
            Alignment.Start
        ) {
            // The 78dp gap keeps the failure icon clear of the 16dp-padded close button in the top
            // corner.
            Spacer(Modifier.height(78.dp))
            Image(
                painter = painterResource(id = R.drawable.ic_failed),
                contentDescription = "",
                modifier = Modifier
                    .height(64.dp)
                    .align(Alignment.CenterHorizontally),
                contentScale = ContentScale.Crop
            )
            Spacer(Modifier.height(20.dp))
            Text(
                text = stringResource(id = R.string.migration_error_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                color = MapyTheme.colors.primaryText,
                fontSize = 20.sp,
                fontWeight = FontWeight(700),
                textAlign = TextAlign.Center,
                lineHeight = 30.sp
            )
            Spacer(Modifier.height(20.dp))
            Text(
                text = stringResource(id = R.string.migration_error_subtitle),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp
            )
            Spacer(Modifier.height(26.dp))
            // Retry does not call a separate method; it advances the controller with nextStep.
            // RoundedCornerShape(50) means 50 percent of the button's height, which rounds the
            // ends into a pill.
            OutlinedButton(
                onClick = { controller.nextStep() },
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .defaultMinSize(minWidth = 202.dp),
                shape = RoundedCornerShape(50),
                border = BorderStroke(1.dp, MapyTheme.colors.listAction),
                colors = ButtonDefaults.outlinedButtonColors(
                    backgroundColor = MapyTheme.colors.background,
                    contentColor = MapyTheme.colors.secondaryText
                ),
            ) {
                Text(
                    text = stringResource(id = R.string.migration_error_retry),
                    textAlign = TextAlign.Center,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(700)
                )
            }
        }
        // offset moves the drawing 340dp down after layout without changing measured size. The
        // Box, and so the scroll range, does not grow to include the shifted part. The picture
        // shows only as far as the viewport reaches below Content.
        Image(
            painter = painterResource(id = R.drawable.img_migration_windy),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .offset(y = 340.dp),
            contentScale = ContentScale.Crop
        )
        // The 100dp bottom padding lifts the footer above the Box bottom. Because it is the last
        // child, it draws over the illustration wherever the two overlap.
        Text(
            text = stringResource(id = R.string.migration_error_footer),
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(start = 16.dp, end = 16.dp, bottom = 100.dp)
                .fillMaxWidth(),
            color = MapyTheme.colors.secondaryText,
            fontSize = 12.sp,
            textAlign = TextAlign.Justify
        )
    }
}

@Preview
@Composable
private fun MigrationErrorScreenPreview() {
    MigrationErrorScreen(DummyMigrationController(), DummyMigrationViewActions())
}

/**
 * Same screen as above, but the preview locale cs makes the string resources resolve to their
 * Czech versions.
 */
@Preview(locale = "cs")
@Composable
private fun MigrationErrorScreenPreviewL() {
    MigrationErrorScreen(DummyMigrationController(), DummyMigrationViewActions())
}
