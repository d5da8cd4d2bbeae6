/*
 * Builds a Compose migration info screen that starts on a splash logo and animates into its
 * content: a close button, a header whose action area depends on whether the user is logged in,
 * and a bottom area with a background image and a snapping row of phone screenshots. `Content`
 * holds one state value and drives a single `Transition` from it. The header, the splash logo, the
 * close button and `Bottom` all read that same transition, so their fades, offsets and slides run
 * in step. Header actions send the user to `controller.nextStep()` or `actions.openMapyApp()`. The
 * pager reports the first scroll to the view model through `logScroll`.
 */
package cz.obrirel.mapy.windymigration.view.widgets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateIntOffset
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.insets.ProvideWindowInsets
import cz.obrirel.mapy.R
import cz.obrirel.mapy.ui.button.CloseButton
import cz.obrirel.mapy.ui.button.GreenButton
import cz.obrirel.mapy.ui.extensions.hasScrolled
import cz.obrirel.mapy.ui.theme.MapyTheme
import cz.obrirel.mapy.ui.widgets.htmlAnnotatedStringResource
import cz.obrirel.mapy.windymigration.view.controller.DummyMigrationController
import cz.obrirel.mapy.windymigration.view.controller.IMigrationController
import cz.obrirel.mapy.windymigration.view.viewactions.DummyMigrationViewActions
import cz.obrirel.mapy.windymigration.view.viewactions.IMigrationViewActions
import cz.obrirel.mapy.windymigration.viewmodel.DummyMigrationViewModel
import cz.obrirel.mapy.windymigration.viewmodel.IMigrationViewModel
import dev.chrisbanes.snapper.SnapOffsets
import dev.chrisbanes.snapper.rememberLazyListSnapperLayoutInfo
import dev.chrisbanes.snapper.rememberSnapperFlingBehavior
import kotlinx.coroutines.launch

/**
 * Public entry point: it wraps the screen in the app theme and the accompanist window-insets
 * provider before passing the three dependencies on to `MapyInfoScreenSurface`, so descendants can
 * read theme colors and insets.
 */
@Composable
fun MapyInfoScreen(
    controller: IMigrationController,
    viewModel: IMigrationViewModel,
    viewActions: IMigrationViewActions
) {
    MapyTheme {
        ProvideWindowInsets {
            MapyInfoScreenSurface(controller, viewModel, viewActions)
        }
    }
}
@Composable
internal fun Content(
    controller: IMigrationController,
    model: IMigrationViewModel,
    actions: IMigrationViewActions
) {
    // The login flag is collected as Compose state, so a new value from the view model recomposes
    // the screen and swaps the header's action area.
    val isUserLoggedIn by model.isLoggedIn.collectAsState()
    // The state starts at Splash, and `remember` keeps it across recompositions. Without
    // `remember`, every recomposition would reset it and replay the splash.
    val animationState = remember { mutableStateOf(MapyInfoScreenState.Splash) }
    // The transition animates only when this value changes. The first frame is therefore drawn in
    // Splash, and the switch below to Content triggers every enter and exit animation at once.
    val transition = updateTransition(animationState.value, label = "")

    // Switches from the splash to the content state
    LaunchedEffect(controller, isUserLoggedIn) {
        // This only ever sets Content. When the effect restarts because `controller` or the login
        // flag changed, the value is already Content, so the splash is not shown again.
        launch {
            animationState.value = MapyInfoScreenState.Content
        }
    }

    // Box children are drawn in order, so each later child lies on top of earlier ones. The
    // header, drawn last, covers the close button's area and the bottom image. The 640dp minimum
    // height keeps room for the offsets used in `Bottom`.
    Box(contentAlignment = Alignment.TopStart, modifier = Modifier.defaultMinSize(minHeight = 640.dp)) {
        transition.AnimatedVisibility(
            modifier = Modifier.align(Alignment.TopEnd),
            visible = { it == MapyInfoScreenState.Content },
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            CloseButtonItem(actions)
        }
        // `Bottom` receives the shared transition rather than its own state, so the image shift
        // and the pager slide-in start together with the header fade.
        Bottom(Modifier.align(Alignment.BottomCenter), model, transition)
        // The splash logo fades out while `Header` fades in. The header draws the same drawable,
        // so the logo appears to stay in place as the text arrives.
        transition.AnimatedVisibility(
            modifier = Modifier.align(Alignment.TopCenter),
            visible = { it == MapyInfoScreenState.Splash },
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_mapy_windy),
                contentDescription = "",
            )
        }

        transition.AnimatedVisibility(
            modifier = Modifier.align(Alignment.TopCenter),
            visible = { it == MapyInfoScreenState.Content },
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            Header(controller, actions, isUserLoggedIn)
        }
    }
}

@Composable
private fun Bottom(modifier: Modifier, model: IMigrationViewModel, transition : Transition<MapyInfoScreenState>) {
    Box(contentAlignment = Alignment.TopStart, modifier = modifier) {
        // Only the y part of this offset is used. It goes from 0 in Splash to 230 in Content over
        // 600 ms.
        val height by transition.animateIntOffset(
            label = "",
            transitionSpec = {
                tween(600)
            }
        ) {
            when (it) {
                MapyInfoScreenState.Splash -> IntOffset(0, 0)
                MapyInfoScreenState.Content -> IntOffset(0, 230)
            }
        }
        // The image sits at `130 + y` dp. That is 130dp during the splash and 360dp once the
        // content is shown, so the picture slides down to make room for the header.
        Image(
            modifier = modifier.offset(y = (130 + height.y).dp),
            painter = painterResource(id = R.drawable.img_migration_windy),
            contentDescription = "",
            contentScale = ContentScale.Crop,
        )

        // The pager enters over the same 600 ms as the image offset, so the two movements finish
        // together.
        transition.AnimatedVisibility(
            modifier = modifier,
            visible = { it == MapyInfoScreenState.Content },
            enter = slideInVertically(
                animationSpec = tween(600),
            ) {
                // The initial offset is half the pager's own height, measured downward. A
                // 400px-tall pager starts 200px lower and slides up as it fades in.
                it / 2
            },
            exit = fadeOut()
        ) {
            // The 180dp offset places the phone row below the top of the bottom area.
            // `fillMaxWidth` gives the `LazyRow` the full screen width to scroll within.
            PhonesPager(Modifier.offset(y = 180.dp).fillMaxWidth(), model)
        }
    }
}

/**
 * `id` must be a drawable resource. It is shown cropped inside an elevated surface that has only
 * its top corners rounded, with 12dp of padding around each item that spaces the pager entries
 * apart.
 */
@Composable
internal fun PhoneItem(id: Int) {
    Box(contentAlignment = Alignment.TopStart, modifier = Modifier.padding(12.dp)) {
        Surface(
            elevation = 12.dp,
            shape = RoundedCornerShape(topStart = 26.dp, topEnd = 26.dp),
            color = Color(0xFFF4F4F6)
        ) {
            Image(
                modifier = Modifier,
                painter = painterResource(id = id),
                contentDescription = "",
                contentScale = ContentScale.Crop,
            )
        }
    }
}

/**
 * The layout is a fixed vertical stack: top gap, logo, bold title, subtitle built by
 * `htmlAnnotatedStringResource`, then the action area. The subtitle sets no color, so it uses the
 * theme's default text color rather than `primaryText`.
 */
@Composable
private fun Header(controller: IMigrationController, actions: IMigrationViewActions, isUserLoggedIn: Boolean) {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Spacer(modifier = Modifier.height(78.dp))
        Image(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            painter = painterResource(id = R.drawable.ic_mapy_windy),
            contentDescription = "",
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.height(20.dp))
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            text = stringResource(id = R.string.migration_mapy_info_title),
            color = MapyTheme.colors.primaryText,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(20.dp))
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            text = htmlAnnotatedStringResource(id = R.string.migration_mapy_info_subtitle),
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
        )
        Spacer(modifier = Modifier.height(26.dp))
        // Logged-in users get a single outlined button. Other users get a download button plus a
        // text link that also leads to `nextStep`.
        if (isUserLoggedIn) {
            ContentLoggedIn(modifier = Modifier.align(Alignment.CenterHorizontally), controller)
        } else {
            ContentAnonym(modifier = Modifier.align(Alignment.CenterHorizontally), controller, actions)
        }
    }
}

@Composable
private fun CloseButtonItem(actions: IMigrationViewActions) {
    // Closing always passes `false` to `onClose`.
    CloseButton(
        onClick = { actions.onClose(false) },
        modifier = Modifier.padding(16.dp)
    )
}

@Composable
private fun ContentLoggedIn(modifier: Modifier, controller: IMigrationController) {
    // `RoundedCornerShape(50)` is a percentage, so the corners take half the height and the button
    // has fully round ends. Its 202dp minimum width matches the download button.
    OutlinedButton(
        modifier = modifier.defaultMinSize(minWidth = 202.dp),
        onClick = { controller.nextStep() },
        shape = RoundedCornerShape(50),
        border = BorderStroke(1.dp, MapyTheme.colors.listAction),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = MapyTheme.colors.background,
            contentColor = MapyTheme.colors.secondaryText
        )
    ) {
        Text(text = stringResource(id = R.string.migration_action_move_content_mapy))
    }
}

@Composable
private fun ContentAnonym(modifier: Modifier, controller: IMigrationController, actions : IMigrationViewActions) {
    // This emits three children straight into the header's `Column`. Both the button and the text
    // get the caller's `CenterHorizontally` alignment through `modifier`.
    GreenButton(
        modifier = modifier.defaultMinSize(minWidth = 202.dp),
        text = stringResource(id = R.string.migration_download_mapy),
        onClick = { actions.openMapyApp() },
    )
    Spacer(modifier = Modifier.height(34.dp))
    // This uses the same string as the logged-in button, uppercased, and calls the same
    // `controller.nextStep()`. Both login states can therefore reach the next step.
    Text(
        modifier = modifier.fillMaxWidth().padding(vertical = 8.dp).clickable {
            controller.nextStep()
                         },
        text = stringResource(id = R.string.migration_action_move_content_mapy).uppercase(),
        color = MapyTheme.colors.secondaryText,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun PhonesPager(modifier: Modifier, model: IMigrationViewModel) {
    val listState: LazyListState = rememberLazyListState()
    // Items snap to the row's center, with 8dp of end padding counted in. The `coerceIn` below
    // clamps fling targets: from index 2, a fling aiming at 5 lands on 3, and one aiming at 0
    // lands on 1.
    val layoutInfo = rememberLazyListSnapperLayoutInfo(listState, SnapOffsets.Center, endContentPadding = 8.dp)
    // Flings move by at most one item
    val flingBehavior = rememberSnapperFlingBehavior(
        layoutInfo,
        snapIndex = { _, startIndex, targetIndex ->
            targetIndex.coerceIn(startIndex - 1, startIndex + 1)
        }
    )

    // List order is display order. The seven drawables take indices 0 to 6, and the one-step clamp
    // means a fling never jumps past more than one of them.
    val screens = listOf(
        R.drawable.img_phone_1,
        R.drawable.img_phone_2,
        R.drawable.img_phone_3,
        R.drawable.img_phone_4,
        R.drawable.img_phone_5,
        R.drawable.img_phone_6,
        R.drawable.img_phone_7
    )

    // This is read during composition, but logScroll runs only when hasScrolled turns true, not on
    // each recomposition of PhonesPager.
    val hasScrolled = listState.hasScrolled
    // The flag is the effect's key, so the effect restarts on every change. A change to false does
    // nothing, and a later change back to true would call `logScroll` again.
    LaunchedEffect(hasScrolled) {
        if (hasScrolled) {
            model.logScroll()
        }
    }

    // The same `listState` feeds both the snapper layout info and the row. That lets the fling
    // behavior measure the items this row actually lays out.
    LazyRow(modifier = modifier, state = listState, flingBehavior = flingBehavior) {
        items(screens) { item -> PhoneItem(id = item) }
    }
}

/**
 * Previews render the whole screen with dummy dependencies: anonymous here, and logged in in the
 * next preview, both in the device's default locale.
 */
@Preview(showSystemUi = true, device = Devices.PIXEL_5)
@Composable
private fun MapyInfoScreenAnonymPreview() {
    MapyInfoScreen(DummyMigrationController(), DummyMigrationViewModel(false), DummyMigrationViewActions())
}

@Preview(showSystemUi = true, device = Devices.PIXEL_5)
@Composable
private fun MapyInfoScreenLoggedInPreview() {
    MapyInfoScreen(DummyMigrationController(), DummyMigrationViewModel(true), DummyMigrationViewActions())
}

/**
 * These two repeat the anonymous and logged-in previews with the English locale, so the translated
 * texts can be checked for length and wrapping.
 */
@Preview(showSystemUi = true, locale = "en", device = Devices.PIXEL_5)
@Composable
private fun MapyInfoScreenAnonymPreviewL() {
    MapyInfoScreen(DummyMigrationController(), DummyMigrationViewModel(false), DummyMigrationViewActions())
}

@Preview(showSystemUi = true, locale = "en", device = Devices.PIXEL_5)
@Composable
private fun MapyInfoScreenLoggedInPreviewL() {
    MapyInfoScreen(DummyMigrationController(), DummyMigrationViewModel(true), DummyMigrationViewActions())
}
