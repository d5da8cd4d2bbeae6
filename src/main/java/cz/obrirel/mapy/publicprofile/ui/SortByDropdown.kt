/*
 * Renders a generic sort picker: a text button showing the current choice opens a dropdown that
 * lists every value through the same string mapper and reports the tapped value back. The caller
 * owns the selection. The composable itself only keeps the menu's expanded state and the menu's
 * last measured size. Expanding and dismissing call the caller's callbacks before changing the
 * menu state. Picking an item collapses the menu and then calls onValueSelected, without calling
 * onCollapsed.
 */
package cz.obrirel.mapy.publicprofile.ui

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import cz.obrirel.mapy.R
import cz.obrirel.mapy.ui.extensions.invisible
import cz.obrirel.mapy.ui.theme.MapyTheme
import cz.obrirel.mapy.ui.widgets.DropdownMenu
import cz.obrirel.mapy.ui.widgets.rememberDropdownMenuState

@Composable
fun <T> SortByDropdown(
    modifier: Modifier = Modifier,
    values: List<T>,
    selectedValue: T,
    stringMapper: (T) -> String,
    onValueSelected: (T) -> Unit,
    onExpanded: () -> Unit = {},
    onCollapsed: () -> Unit = {},
    contentColor: Color = MapyTheme.colors.tertiaryText,
    dropdownContentColor: Color = MapyTheme.colors.primaryText,
    backgroundColor: Color = MapyTheme.colors.background,
    dropdownAlignment: Alignment = Alignment.BottomStart,
    initiallyExpanded: Boolean = false
) {
    val dropdownState = rememberDropdownMenuState(initiallyExpanded)
    // The mapped label of selectedValue is formatted into a string resource, so the title changes
    // whenever the selection or the mapper's output changes.
    val sortTitle = stringResource(R.string.mymaps_photos_sort_by, stringMapper(selectedValue))

    Box(modifier = modifier) {
        // Crossfade is keyed on the title text, so two values that map to the same label switch
        // without any visible fade.
        Crossfade(targetState = sortTitle) { targetText ->
            TextButton(colors = ButtonDefaults.textButtonColors(contentColor = contentColor),
                onClick = {
                    onExpanded()
                    dropdownState.expand()
                }) {
                Text(
                    text = targetText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W400,
                    letterSpacing = 0.sp
                )
                Spacer(modifier = Modifier.width(4.dp))
                Icon(
                    painter = painterResource(id = R.drawable.ic_chevron_down),
                    contentDescription = null
                )
            }
        }

        // The menu stays invisible until its measured size is known
        val dropdownWidth = remember { mutableStateOf(IntSize.Zero) }
        // The wrapper's width follows the menu's last measured width, converted from pixels to dp
        // with the current density; before the first measurement it is zero.
        Box(
            modifier = Modifier
                .align(dropdownAlignment)
                .width(with(LocalDensity.current) { dropdownWidth.value.width.toDp() })
        ) {
            DropdownMenu(
                modifier = Modifier
                    .onGloballyPositioned {
                        // Storing the measured size triggers a recomposition that widens the
                        // wrapper and clears the invisible flag once the size is no longer zero.
                        dropdownWidth.value = it.size
                    }
                    .invisible(dropdownWidth.value == IntSize.Zero),
                state = dropdownState,
                backgroundColor,
                contentColor = dropdownContentColor,
                {
                    // This dismiss lambda is passed positionally; it notifies the caller first,
                    // then collapses the shared state.
                    onCollapsed()
                    dropdownState.collapse()
                }
            ) {
                // Rows follow the list order, so duplicate entries give duplicate rows and an
                // empty list gives an empty menu.
                values.forEach { value ->
                    DropdownMenuItem(onClick = {
                        dropdownState.collapse()
                        onValueSelected(value)
                    }) {
                        Text(
                            text = stringMapper(value),
                            fontSize = 14.sp
                        )
                    }
                }
            }
        }
    }
}
