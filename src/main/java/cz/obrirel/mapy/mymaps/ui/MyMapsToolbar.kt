/*
 * Builds a 72dp-tall toolbar surface for the My Maps screen, with a centered title, an optional
 * animated drag handle at the top and a trailing row of caller-supplied actions. Two ready-made
 * actions fit that row. One is a close button. The other is an overflow button whose dropdown
 * offers Share and Refresh; each entry runs its callback and then collapses the menu. A preview
 * stacks a bare toolbar above one that shows the handle and both actions.
 */
package cz.obrirel.mapy.mymaps.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cz.obrirel.mapy.R
import cz.obrirel.mapy.ui.theme.MapyTheme
import cz.obrirel.mapy.ui.widgets.DropdownMenu
import cz.obrirel.mapy.ui.widgets.rememberDropdownMenuState

@Composable
fun MyMapsToolbar(
    modifier: Modifier = Modifier,
    title: String,
    elevation: Dp,
    showDragHolder: Boolean,
    actions: @Composable RowScope.() -> Unit
) = Surface(
    modifier = modifier
        .height(72.dp)
        .fillMaxWidth(),
    color = MapyTheme.colors.background,
    contentColor = MapyTheme.colors.primaryText,
    elevation = elevation
) {
    // Title, handle and actions are layered in one Box rather than laid out in a row, so the title
    // stays centered across the full width no matter how many actions the row holds.
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        // The handle is shown only while showDragHolder is true, animated in and out instead of
        // appearing abruptly, and sits 8dp below the top edge.
        AnimatedVisibility(
            visible = showDragHolder,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 8.dp)
        ) {
            // A 40x4dp bar clipped with 2dp corners, which is half its height, so both ends are
            // fully rounded.
            Box(
                modifier = Modifier
                    .size(40.dp, 4.dp)
                    .clip(RoundedCornerShape(2.dp))
                    .background(MapyTheme.colors.divider)
            )
        }

        Text(
            text = title,
            modifier = Modifier.align(Alignment.Center),
            fontSize = 20.sp,
            fontStyle = FontStyle.Normal,
            letterSpacing = 0.25.sp
        )

        // Actions are anchored to the right edge with a 4dp inset and are placed left to right in
        // the order the lambda emits them.
        Row(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 4.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            actions()
        }
    }
}

@Composable
fun MyMapsToolbarOverflow(
    refreshAction: () -> Unit,
    shareAction: () -> Unit
) {
    // The same menu state is shared by the button that expands it and by both items that collapse
    // it.
    val menuState = rememberDropdownMenuState()

    // Keying on menuState keeps one bound expand reference across recompositions, so the button's
    // onClick only changes if the state object does.
    IconButton(onClick = remember(menuState) { menuState::expand }) {
        Icon(
            painter = painterResource(id = R.drawable.ic_more),
            contentDescription = stringResource(id = R.string.menu_button_cd),
            tint = MapyTheme.colors.icon
        )

        DropdownMenu(state = menuState) {

            // Keying on the callback replaces the cached lambda when the caller passes a new one.
            // The callback runs before collapse, so the menu is still expanded while it executes.
            DropdownMenuItem(onClick = remember(shareAction, menuState) {{
                shareAction()
                menuState.collapse()
            }}) {
                Text("Share")
            }

            DropdownMenuItem(onClick = remember(refreshAction, menuState) {{
                refreshAction()
                menuState.collapse()
            }}) {
                Text("Refresh")
            }
        }
    }
}

@Composable
fun MyMapsToolbarCloseAction(action: () -> Unit) {
    IconButton(onClick = action) {
        Icon(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = stringResource(id = R.string.edit_button_cd),
            tint = MapyTheme.colors.icon
        )
    }
}

@Composable
@Preview(
    showBackground = true
)
/**
 * With empty action lambdas, nothing here responds to clicks. In the Row, weight(1f) gives the
 * second toolbar the full row width.
 */
fun MyMapsToolbarPreview() {
    MapyTheme(false) {
        Column {
            MyMapsToolbar(
                title = "My Maps",
                elevation = 8.dp,
                showDragHolder = false
            ) {
            }

            Text(text = "Here, content goes")

            Row(
                modifier = Modifier.fillMaxWidth()
            ) {

                MyMapsToolbar(
                    modifier = Modifier
                        .weight(1f),
                    title = "My Maps",
                    elevation = 8.dp,
                    showDragHolder = true,
                ) {
                    MyMapsToolbarCloseAction {

                    }
                    MyMapsToolbarOverflow({}, {})
                }
            }
        }
    }
}
